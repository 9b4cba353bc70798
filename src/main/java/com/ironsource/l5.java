package com.ironsource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Writes the file of a save request. */
public final class l5 {

    /** Makes the folder of the request's target file. */
    public void a(k5 request) {
        File folder = request.k().getParentFile();
        // getParentFile is null for a bare file name, which needs no folder.
        if (folder != null) {
            // The result of mkdirs is ignored; a failure shows up only when the file is written.
            folder.mkdirs();
        }
    }

    /** Reads the URL into the file; the timeouts are in seconds. */
    public void a(File file, String url, int connectTimeout, int readTimeout) throws Exception {
        URLConnection connection = new URL(url).openConnection();
        // Seconds to milliseconds: 30 becomes 30000; 0 means no timeout, and more than 2147483
        // seconds overflows int.
        connection.setConnectTimeout(connectTimeout * 1000);
        connection.setReadTimeout(readTimeout * 1000);
        try (InputStream in = connection.getInputStream()) {
            // REPLACE_EXISTING lets a save overwrite an old file, as llTest checks.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
