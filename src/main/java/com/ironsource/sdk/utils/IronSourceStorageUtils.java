/*
 * Deletes one file and returns File.delete's result, which is false when nothing was removed.
 */
package com.ironsource.sdk.utils;

import java.io.File;

public class IronSourceStorageUtils {

    public static boolean deleteFile(File file) {
        return file.delete();
    }
}
