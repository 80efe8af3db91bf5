package com.brisatia.qmppro.common.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The picker's image engine on Glide 4. The picker in use shows the system picker, which draws its
 * own thumbnails, so the engine is asked for nothing.
 */
public class GlideV4ImageEngine implements ImageEngine {
}
