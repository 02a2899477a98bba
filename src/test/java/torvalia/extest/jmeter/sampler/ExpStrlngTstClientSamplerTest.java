package torvalia.extest.jmeter.sampler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static torvalia.extest.jmeter.JMeterTestSupport.field;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.apache.jmeter.config.ConfigTestElement;
import org.apache.jmeter.gui.util.JSyntaxTextArea;
import org.apache.jmeter.protocol.http.config.gui.HttpDefaultsGui;
import org.apache.jmeter.protocol.http.sampler.HTTPSamplerBase;
import org.apache.jmeter.samplers.SampleResult;
import org.apache.jmeter.testelement.TestElement;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import torvalia.extest.jmeter.JMeterTestSupport;
import torvalia.extest.jmeter.config.ExpSterlingEnvDefaultsConfigGui;

class ExpStrlngTstClientSamplerTest {

    @BeforeAll
    static void jmeter() throws Exception {
        JMeterTestSupport.initJMeter();
    }

    @Test
    void theSterlingDefaultsReachTheSampledPost() throws Exception {
        List<String> seen = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0;) {
                    body.write(buffer, 0, n);
                }
            }
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Host"));
            for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
                seen.add(URLDecoder.decode(pair, "UTF-8"));
            }
            byte[] reply = "<Ok/>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            int port = server.getAddress().getPort();
            ExpSterlingEnvDefaultsConfigGui defaultsGui = new ExpSterlingEnvDefaultsConfigGui();
            ((JTextField) field(defaultsGui, "domain")).setText("127.0.0.1");
            ((JTextField) field(defaultsGui, "port")).setText(String.valueOf(port));
            ((JTextField) field(defaultsGui, "sterlingUser")).setText("admin");
            ((JPasswordField) field(defaultsGui, "sterlingPassword")).setText("secret");
            ConfigTestElement defaults = (ConfigTestElement) defaultsGui.createTestElement();
            ExpStrlngTstClientSamplerGUI clientGui = new ExpStrlngTstClientSamplerGUI();
            ((JComboBox<?>) field(clientGui, "apiName")).setSelectedItem("getOrderList");
            ((JSyntaxTextArea) field(clientGui, "apiInputXML")).setText("<Order OrderNo=\"1\"/>");
            HTTPSamplerBase sampler = (HTTPSamplerBase) clientGui.createTestElement();

            // As JMeter's TestCompiler merges a config element into a sampler.
            assertTrue(sampler.applies(defaults));
            sampler.addTestElement(defaults);
            SampleResult result = sampler.sample();

            assertTrue(result.isSuccessful(), result.getResponseMessage());
            assertEquals(Arrays.asList("POST /smcfs/interop/InteropHttpServlet 127.0.0.1:" + port, "IsFlow=N",
                    "InteropApiName=getOrderList", "InteropApiData=<Order OrderNo=\"1\"/>",
                    "YFSEnvironment.userId=admin", "YFSEnvironment.password=secret"), seen);
        } finally {
            server.stop(0);
        }
    }

    @Test
    void appliesTakesTheSterlingDefaultsAndJMetersOwnConfigsOnly() {
        ExpStrlngTstClientSampler sampler = new ExpStrlngTstClientSampler();
        ConfigTestElement config = new ConfigTestElement();
        config.setProperty(TestElement.GUI_CLASS, ExpSterlingEnvDefaultsConfigGui.class.getName());
        assertTrue(sampler.applies(config));
        config.setProperty(TestElement.GUI_CLASS, HttpDefaultsGui.class.getName());
        assertTrue(sampler.applies(config));
        config.setProperty(TestElement.GUI_CLASS, "org.example.OtherConfigGui");
        assertFalse(sampler.applies(config));
    }
}
