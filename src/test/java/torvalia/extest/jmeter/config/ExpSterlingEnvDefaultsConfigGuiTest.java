package torvalia.extest.jmeter.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static torvalia.extest.jmeter.JMeterTestSupport.field;

import javax.swing.JTextField;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.config.ConfigTestElement;
import org.apache.jmeter.protocol.http.sampler.HTTPSamplerBase;
import org.apache.jmeter.testelement.TestElement;
import org.apache.jmeter.testelement.property.NullProperty;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import torvalia.extest.jmeter.JMeterTestSupport;

class ExpSterlingEnvDefaultsConfigGuiTest {

    private static final String[] FIELDS = { "domain", "port", "protocol", "contentEncoding", "connectTimeOut",
            "responseTimeOut", "proxyHost", "proxyPort", "proxyUser", "proxyPass", "sterlingUser", "sterlingPassword" };
    private static final String[] VALUES = { "oms.example", "9080", "https", "UTF-8", "1000", "2000", "proxy.example",
            "3128", "puser", "ppass", "admin", "secret" };

    @BeforeAll
    static void jmeter() throws Exception {
        JMeterTestSupport.initJMeter();
    }

    private static ExpSterlingEnvDefaultsConfigGui filledGui() throws Exception {
        ExpSterlingEnvDefaultsConfigGui gui = new ExpSterlingEnvDefaultsConfigGui();
        for (int i = 0; i < FIELDS.length; i++) {
            ((JTextField) field(gui, FIELDS[i])).setText(VALUES[i]);
        }
        return gui;
    }

    private static String text(ExpSterlingEnvDefaultsConfigGui gui, String name) throws Exception {
        return ((JTextField) field(gui, name)).getText();
    }

    @Test
    void savesTheFieldsAsHttpDefaultsAndReadsThemBack() throws Exception {
        TestElement element = filledGui().createTestElement();

        assertEquals(ConfigTestElement.class, element.getClass());
        assertEquals(ExpSterlingEnvDefaultsConfigGui.class.getName(), element.getPropertyAsString(TestElement.GUI_CLASS));
        String[] keys = { HTTPSamplerBase.DOMAIN, HTTPSamplerBase.PORT, HTTPSamplerBase.PROTOCOL,
                HTTPSamplerBase.CONTENT_ENCODING, HTTPSamplerBase.CONNECT_TIMEOUT, HTTPSamplerBase.RESPONSE_TIMEOUT,
                HTTPSamplerBase.PROXYHOST, HTTPSamplerBase.PROXYPORT, HTTPSamplerBase.PROXYUSER, HTTPSamplerBase.PROXYPASS };
        for (int i = 0; i < keys.length; i++) {
            assertEquals(VALUES[i], element.getPropertyAsString(keys[i]), keys[i]);
        }
        assertEquals("/smcfs/interop/InteropHttpServlet", element.getPropertyAsString(HTTPSamplerBase.PATH));
        assertEquals("HttpClient4", element.getPropertyAsString(HTTPSamplerBase.IMPLEMENTATION));
        assertEquals("4", element.getPropertyAsString(HTTPSamplerBase.CONCURRENT_POOL));
        Arguments login = (Arguments) element.getProperty(HTTPSamplerBase.ARGUMENTS).getObjectValue();
        assertEquals("admin", login.getArgumentsAsMap().get("YFSEnvironment.userId"));
        assertEquals("secret", login.getArgumentsAsMap().get("YFSEnvironment.password"));

        ExpSterlingEnvDefaultsConfigGui fresh = new ExpSterlingEnvDefaultsConfigGui();
        fresh.configure(element);
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(VALUES[i], text(fresh, FIELDS[i]), FIELDS[i]);
        }
        assertEquals("/smcfs/interop/InteropHttpServlet", text(fresh, "path"));
    }

    @Test
    void configureShowsAZeroPortEmptyAndBlanksWhatTheElementLacks() throws Exception {
        ExpSterlingEnvDefaultsConfigGui gui = new ExpSterlingEnvDefaultsConfigGui();
        gui.configure(filledGui().createTestElement());
        ConfigTestElement bare = new ConfigTestElement();
        bare.setProperty(HTTPSamplerBase.PORT, "0");

        gui.configure(bare);

        for (String name : FIELDS) {
            assertEquals("", text(gui, name), name);
        }
    }

    @Test
    void clearGuiEmptiesTheFieldsAndPutsTheServletPathBack() throws Exception {
        ExpSterlingEnvDefaultsConfigGui gui = filledGui();
        ((JTextField) field(gui, "path")).setText("/elsewhere");

        gui.clearGui();

        for (String name : FIELDS) {
            assertEquals("", text(gui, name), name);
        }
        assertEquals("/smcfs/interop/InteropHttpServlet", text(gui, "path"));
        // Empty proxy fields are left out of the element rather than saved as empty strings.
        TestElement element = gui.createTestElement();
        assertTrue(element.getProperty(HTTPSamplerBase.PROXYHOST) instanceof NullProperty);
        assertEquals("", element.getPropertyAsString(HTTPSamplerBase.DOMAIN));
    }
}
