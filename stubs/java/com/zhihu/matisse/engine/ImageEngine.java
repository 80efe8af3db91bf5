// Stand-in for Matisse (com.zhihu.matisse.engine): the image loading engine handed to the picker.
package com.zhihu.matisse.engine;

/**
 * Loads thumbnails for the picker grid. The stand-in picks through the system picker, which
 * draws its own thumbnails, so it calls nothing on the engine.
 */
public interface ImageEngine {
}
