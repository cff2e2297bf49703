/*
 * Creates each folder under the app's internal files directory when the class first loads, so the
 * application instance must exist before any field here is read.
 */
package com.belnelin.common.util;

import com.belnelin.common.base.BaseApplication;

import java.io.File;

/** Folders the app writes to, in its own storage; each exists once this class is loaded. */
public final class FilePathCommon {
    /** Voice messages, recorded or received (ends with "/"). */
    public static final String AUDIO_PATH = folder("audio");

    private FilePathCommon() {
    }

    private static String folder(String name) {
        File dir = new File(BaseApplication.getIns().getFilesDir(), name);
        dir.mkdirs();
        // The trailing slash lets callers append a file name directly, as in AUDIO_PATH + name.
        return dir.getAbsolutePath() + "/";
    }
}
