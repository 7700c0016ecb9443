/*
 * Each test writes an XML body to a temporary file, points sx.app.config.path at it, and loads
 * UploadModularConfig, then checks results through the static getters by module name. The property
 * is cleared after every test so later reads fall back to the default path.
 */
package com.sx.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The module map is static and never cleared, so each test uses its own module names.
 * <p>Filename:    UploadModularConfigTest.java</p>
 */
public class UploadModularConfigTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearPath() {
        System.clearProperty("sx.app.config.path");
    }

    /**
     * Wraps the body in an app root element, so the section under test is a direct child of the
     * root.
     */
    private boolean load(String body) throws Exception {
        File f = tmp.newFile();
        Files.write(f.toPath(), ("<app>" + body + "</app>").getBytes("UTF-8"));
        System.setProperty("sx.app.config.path", f.getPath());
        return new UploadModularConfig().initSxConfig();
    }

    /**
     * The size argument is raw XML, so a caller can pass a maxfilesize element, a blank one, or an
     * empty string for none.
     */
    private static String mode(String name, String allow, String exlude, String size) {
        return "<m><modename>" + name + "</modename><allowfiletype>" + allow + "</allowfiletype><exludefiletype>"
                + exlude + "</exludefiletype>" + size + "</m>";
    }

    @Test
    public void loadsEachModuleWithItsMaxFileSize() throws Exception {
        // Covers the three max-size cases: a padded number, whitespace only, and no element at
        // all.
        assertTrue(load("<upload-modular-config>" + mode("ldSized", "jpg", "exe", "<maxfilesize> 1024 </maxfilesize>")
                + mode("ldBlank", "doc", "bat", "<maxfilesize> </maxfilesize>")
                + mode("ldNone", "pdf", "sh", "") + "</upload-modular-config>"));
        assertEquals("the modeName is ldSized, and allow file type are [jpg], exlude file type are [exe]",
                UploadModularConfig.getUMC("ldSized").toString());
        assertEquals(1024, UploadModularConfig.getMaxFileSize("ldSized"));
        // A blank max size and a missing one both come back as 0.
        assertEquals(0, UploadModularConfig.getMaxFileSize("ldBlank"));
        assertEquals(0, UploadModularConfig.getMaxFileSize("ldNone"));
    }

    @Test
    public void splitsTypesOnCommaAndSemicolon() throws Exception {
        // Mixed separators: "jpg,gif;png" gives three entries, and the trailing comma in
        // "exe;bat," adds no empty entry.
        assertTrue(load("<upload-modular-config>" + mode("tyImage", "jpg,gif;png", "exe;bat,", "")
                + "</upload-modular-config>"));
        assertEquals(Arrays.asList("jpg", "gif", "png"), UploadModularConfig.getAllowFileType("tyImage"));
        assertEquals("[\"jpg\",\"gif\",\"png\"]", UploadModularConfig.getAllowFileTypeByJson("tyImage"));
        assertEquals(Arrays.asList("exe", "bat"), UploadModularConfig.getExludeFileType("tyImage"));
        assertEquals("[\"exe\",\"bat\"]", UploadModularConfig.getExludeFileTypeByJson("tyImage"));
    }

    @Test
    public void missingSectionOrFileGivesFalse() throws Exception {
        // A file without an upload-modular-config section gives false.
        assertFalse(load("<other-config/>"));
        // Points at a file that is never created, so reading fails and init gives false.
        System.setProperty("sx.app.config.path", new File(tmp.getRoot(), "absent.xml").getPath());
        assertFalse(new UploadModularConfig().initSxConfig());
        // A module name that was never loaded gives null.
        assertNull(UploadModularConfig.getUMC("erUnknown"));
    }

}
