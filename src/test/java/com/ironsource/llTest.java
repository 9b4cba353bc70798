/*
 * Runs save requests built from k5, d5 and l5 against files in a temporary folder. It checks the
 * target's content, the value the callback receives and the result of ll.a.
 */
package com.ironsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import kotlin.ResultKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class llTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Object result;

    /**
     * Each request stores whatever its callback receives in result, which stays null while no
     * callback has run.
     */
    private k5 request(File target, String url) {
        return new k5(target, new d5(url), new l5(), value -> result = value);
    }

    @Test
    public void savesUrlOverOldFile() throws Exception {
        // A local file URI serves as the source, so l5 reads it through URLConnection with no
        // network involved.
        File source = folder.newFile("source.bin");
        Files.write(source.toPath(), "new".getBytes());
        File target = new File(folder.newFolder("saved"), "ad.bin");
        Files.write(target.toPath(), "old content".getBytes());

        ll.b(request(target, source.toURI().toString()));

        // REPLACE_EXISTING in l5 lets the new bytes overwrite the old content instead of failing
        // on the existing file.
        assertEquals("new", new String(Files.readAllBytes(target.toPath())));
        assertTrue(ll.a(request(target, null)));
        // A successful save leaves the callback uncalled.
        assertNull(result);
    }

    @Test
    public void unreadableUrlGivesCallbackTheFailure() {
        File target = new File(folder.getRoot(), "saved/ad.bin");

        ll.b(request(target, new File(folder.getRoot(), "missing.bin").toURI().toString()));

        // The callback is expected to get a boxed result whose value holds the
        // FileNotFoundException, which throwOnFailure throws again.
        assertThrows(FileNotFoundException.class, () -> ResultKt.throwOnFailure(((o2.s_2) result).value));
        assertFalse(ll.a(request(target, null)));
        // The target's folder is expected to exist even though the read failed.
        assertTrue(target.getParentFile().isDirectory());
    }
}
