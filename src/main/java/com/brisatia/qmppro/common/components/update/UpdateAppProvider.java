/*
 * A FileProvider subclass that adds nothing, so it behaves exactly as FileProvider under its own
 * class name.
 */
package com.brisatia.qmppro.common.components.update;

import androidx.core.content.FileProvider;

public class UpdateAppProvider extends FileProvider {
}
