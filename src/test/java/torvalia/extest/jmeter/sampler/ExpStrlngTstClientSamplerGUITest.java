package torvalia.extest.jmeter.sampler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static torvalia.extest.jmeter.JMeterTestSupport.field;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.gui.util.JSyntaxTextArea;
import org.apache.jmeter.protocol.http.sampler.HTTPSamplerBase;
import org.apache.jmeter.testelement.TestElement;
import org.apache.jmeter.util.JMeterUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import torvalia.extest.jmeter.JMeterTestSupport;

class ExpStrlngTstClientSamplerGUITest {

    @BeforeAll
    static void jmeter() throws Exception {
        JMeterTestSupport.initJMeter();
    }

    private static Map<String, String> arguments(TestElement element) {
        return ((Arguments) element.getProperty(HTTPSamplerBase.ARGUMENTS).getObjectValue()).getArgumentsAsMap();
    }

    private static void type(ExpStrlngTstClientSamplerGUI gui, String area, String text) throws Exception {
        ((JSyntaxTextArea) field(gui, area)).setText(text);
    }

    private static String text(ExpStrlngTstClientSamplerGUI gui, String area) throws Exception {
        return ((JSyntaxTextArea) field(gui, area)).getText();
    }

    @Test
    void savesAnApiCallAsAPostSamplerAndReadsItBack() throws Exception {
        ExpStrlngTstClientSamplerGUI gui = new ExpStrlngTstClientSamplerGUI();
        ((JComboBox<?>) field(gui, "apiName")).setSelectedItem("getOrderList");
        type(gui, "apiInputXML", "  <Order Note=\"50% off %41\"/>\n");
        type(gui, "apiOutputTemplateXML", "<Order OrderNo=\"\"/>");

        TestElement element = gui.createTestElement();

        assertEquals(ExpStrlngTstClientSampler.class, element.getClass());
        assertEquals(HTTPSamplerBase.POST, element.getPropertyAsString(HTTPSamplerBase.METHOD));
        assertEquals("HttpClient4", element.getPropertyAsString(HTTPSamplerBase.IMPLEMENTATION));
        Map<String, String> args = arguments(element);
        assertEquals("[IsFlow, InteropApiName, InteropApiData, TemplateData]", args.keySet().toString());
        assertEquals("N", args.get("IsFlow"));
        assertEquals("getOrderList", args.get("InteropApiName"));
        assertEquals("<Order Note=\"50%25 off %41\"/>", args.get("InteropApiData"));
        assertEquals("<Order OrderNo=\"\"/>", args.get("TemplateData"));

        ExpStrlngTstClientSamplerGUI fresh = new ExpStrlngTstClientSamplerGUI();
        fresh.configure(element);
        assertEquals("getOrderList", ((JComboBox<?>) field(fresh, "apiName")).getSelectedItem());
        assertFalse(((JCheckBox) field(fresh, "isFlow")).isSelected());
        assertEquals("<Order Note=\"50%25 off %41\"/>", text(fresh, "apiInputXML"));
        assertEquals("<Order OrderNo=\"\"/>", text(fresh, "apiOutputTemplateXML"));
    }

    @Test
    void savesAServiceCallAndReadsItBackIntoTheServiceField() throws Exception {
        ExpStrlngTstClientSamplerGUI gui = new ExpStrlngTstClientSamplerGUI();
        JCheckBox isFlow = field(gui, "isFlow");
        JTextField serviceName = field(gui, "serviceName");
        assertFalse(serviceName.isEditable());
        isFlow.setSelected(true);
        serviceName.setText("CreateOrderService");

        TestElement element = gui.createTestElement();

        assertEquals("Y", arguments(element).get("IsFlow"));
        assertEquals("CreateOrderService", arguments(element).get("InteropApiName"));
        ExpStrlngTstClientSamplerGUI fresh = new ExpStrlngTstClientSamplerGUI();
        fresh.configure(element);
        assertTrue(((JCheckBox) field(fresh, "isFlow")).isSelected());
        assertEquals("CreateOrderService", ((JTextField) field(fresh, "serviceName")).getText());
        assertFalse(((JComboBox<?>) field(fresh, "apiName")).isEnabled());
        // Unchecking the box discards the service name and goes back to the API list.
        isFlow.setSelected(false);
        assertEquals("", serviceName.getText());
        assertFalse(serviceName.isEditable());
        assertTrue(((JComboBox<?>) field(gui, "apiName")).isEnabled());
    }

    @Test
    void emptyOrWhitespaceXmlAddsNoArgument() throws Exception {
        ExpStrlngTstClientSamplerGUI gui = new ExpStrlngTstClientSamplerGUI();
        type(gui, "apiInputXML", "");
        type(gui, "apiOutputTemplateXML", " \n\t ");

        assertEquals("[IsFlow, InteropApiName]", arguments(gui.createTestElement()).keySet().toString());
    }

    @Test
    void clearGuiStartsANewSamplerFromEmptyFields() throws Exception {
        ExpStrlngTstClientSamplerGUI gui = new ExpStrlngTstClientSamplerGUI();
        ((JCheckBox) field(gui, "isFlow")).setSelected(true);
        ((JTextField) field(gui, "serviceName")).setText("CreateOrderService");
        type(gui, "apiInputXML", "<Order/>");

        gui.clearGui();

        Map<String, String> args = arguments(gui.createTestElement());
        assertEquals("[IsFlow, InteropApiName]", args.keySet().toString());
        assertEquals("N", args.get("IsFlow"));
        assertEquals(((JComboBox<?>) field(gui, "apiName")).getItemAt(0), args.get("InteropApiName"));
    }

    @Test
    void theApilistPropertyGivesTheSortedList() throws Exception {
        JMeterUtils.setProperty("apilist", "getOrderList:Ping:createOrder");
        try {
            JComboBox<?> apiName = field(new ExpStrlngTstClientSamplerGUI(), "apiName");
            assertEquals(3, apiName.getItemCount());
            assertEquals("Ping", apiName.getItemAt(0));
            assertEquals("createOrder", apiName.getItemAt(1));
            assertEquals("getOrderList", apiName.getItemAt(2));
        } finally {
            JMeterUtils.getJMeterProperties().remove("apilist");
        }
    }

    @Test
    void theClearButtonsEmptyTheirArea() throws Exception {
        ExpStrlngTstClientSamplerGUI gui = new ExpStrlngTstClientSamplerGUI();
        type(gui, "apiInputXML", "<Order/>");
        type(gui, "apiOutputTemplateXML", "<Template/>");

        ((JButton) field(gui, "clearInputXMLFileBtn")).doClick();
        assertEquals("", text(gui, "apiInputXML"));
        assertEquals("<Template/>", text(gui, "apiOutputTemplateXML"));
        ((JButton) field(gui, "clearTemplateXMLFileBtn")).doClick();
        assertEquals("", text(gui, "apiOutputTemplateXML"));
    }

    @Test
    void theFileChooserListsFoldersAndXmlFilesOnly(@TempDir Path dir) throws Exception {
        JFileChooser chooser = field(new ExpStrlngTstClientSamplerGUI(), "fileChooser");
        FileFilter[] filters = chooser.getChoosableFileFilters();
        assertEquals(1, filters.length);
        File folder = Files.createDirectory(dir.resolve("cases")).toFile();
        File xml = Files.createFile(dir.resolve("order.xml")).toFile();
        File text = Files.createFile(dir.resolve("order.txt")).toFile();

        assertTrue(filters[0].accept(folder));
        assertTrue(filters[0].accept(xml));
        assertFalse(filters[0].accept(text));
    }
}
