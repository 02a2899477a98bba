package torvalia.extest.jmeter.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

class ExpSterlingTstClientUtilsTest {

    @Test
    void theLogoLoadsFromTheJarAndAMissingPathGivesNull() {
        ImageIcon logo = ExpSterlingTstClientUtils.createImageIcon("/images/logo_torvalia.gif", "logo");
        assertNotNull(logo);
        assertTrue(logo.getIconWidth() > 0);
        assertEquals("logo", logo.getDescription());
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream console = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            assertNull(ExpSterlingTstClientUtils.createImageIcon("/images/missing.gif", "missing"));
        } finally {
            System.setErr(console);
        }
        assertTrue(err.toString().contains("Couldn't find file: /images/missing.gif"));
    }

    @Test
    void printCurrentStackTracePrintsItsCallersFramesBetweenTheMarkers() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            ExpSterlingTstClientUtils.printCurrentStackTrace();
        } finally {
            System.setOut(console);
        }
        String[] lines = out.toString().split("\\R");

        assertTrue(lines[0].contains("Begin-stack trace"));
        assertTrue(lines[1].contains("printCurrentStackTracePrintsItsCallersFramesBetweenTheMarkers"), lines[1]);
        assertTrue(lines[lines.length - 1].contains("End-stack trace"));
        assertFalse(out.toString().contains("ExpSterlingTstClientUtils.printCurrentStackTrace"));
    }
}
