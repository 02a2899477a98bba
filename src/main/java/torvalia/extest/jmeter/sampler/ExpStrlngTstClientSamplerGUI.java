/*
 * Builds a JMeter sampler editor where the user either picks an API name from a combo box or
 * checks a box and types a service name, then edits an input XML document and an output template
 * XML. init lays out the Swing widgets, toggles them through the check box listener, and creates
 * one XML file chooser shared by both load buttons. modifyTestElement turns the form into up to
 * four named HTTP arguments (IsFlow, InteropApiName, InteropApiData, TemplateData) plus fixed POST
 * settings on the sampler. configure reads those arguments back in list order, so IsFlow has to
 * come before InteropApiName for the mode to be restored. The API names come from the apilist
 * JMeter property or, when it is unset, from a built-in array.
 */
package torvalia.extest.jmeter.sampler;

import torvalia.extest.jmeter.utils.ExpSterlingTstClientUtils;

import java.awt.BorderLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileFilter;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.gui.GuiPackage;
import org.apache.jmeter.gui.util.HorizontalPanel;
import org.apache.jmeter.gui.util.JSyntaxTextArea;
import org.apache.jmeter.gui.util.VerticalPanel;
import org.apache.jmeter.protocol.http.sampler.HTTPSamplerBase;
import org.apache.jmeter.protocol.http.util.HTTPArgument;
import org.apache.jmeter.samplers.gui.AbstractSamplerGui;
import org.apache.jmeter.testelement.TestElement;
import org.apache.jmeter.testelement.property.BooleanProperty;
import org.apache.jmeter.testelement.property.PropertyIterator;
import org.apache.jmeter.testelement.property.StringProperty;
import org.apache.jmeter.testelement.property.TestElementProperty;
import org.apache.jmeter.util.JMeterUtils;
import org.fife.ui.rsyntaxtextarea.parser.XmlParser;

/**
 * Keeps the form's Swing widgets as fields, but JMeter saves only the sampler's argument list.
 * Every value shown here must therefore survive a round trip through modifyTestElement and
 * configureAPITstrElements, or it is lost when a test plan is saved and reopened.
 */
public class ExpStrlngTstClientSamplerGUI extends AbstractSamplerGui {

    private static final long serialVersionUID = 2304;
    /**
     * Starting directory for the file chooser, read once when the class loads from the
     * testcase.home JMeter property. Forward slashes become the platform separator, so cases/api
     * becomes cases\api on Windows. Because the field is static final, changing the property
     * afterwards does not change it.
     */
    private static final String testCaseHome = JMeterUtils.getPropDefault("testcase.home", "").replace('/',
            File.separatorChar);
    /**
     * Written as the sampler's IMPLEMENTATION property at the end of modifyTestElement, so every
     * element this GUI fills uses JMeter's HttpClient4 implementation.
     */
    public static final String IMPL_HTTP_CLIENT4 = "HttpClient4";
    /**
     * One parser instance is attached to both syntax areas, so both the input and the template
     * editors get XML well-formedness checking as the user types.
     */
    private XmlParser xmlParser = new XmlParser();
    /**
     * Selected means service mode: InteropApiName is then taken from serviceName instead of the
     * apiName combo box. The box's state is saved as Y or N in the IsFlow argument.
     */
    private JCheckBox isFlow;
    private JComboBox apiName;
    private JLabel expIcon;
    	/**
    	 * Editable only while isFlow is selected. init and the check box listener keep it
    	 * read-only, and the listener also empties it, whenever the box is unchecked.
    	 */
    	private JTextField serviceName;
    /**
     * Its trimmed text is saved as InteropApiData after the percent rewrite in modifyTestElement.
     * When the area is empty, no argument is written.
     */
    private JSyntaxTextArea apiInputXML;
    /**
     * Its trimmed text is saved unchanged as TemplateData. When the area is empty, no argument is
     * written.
     */
    private JSyntaxTextArea apiOutputTemplateXML;
    private JButton loadInputXMLFileBtn; // load a File into the inputXMLArea
    private JButton loadTemplateXMLFileBtn; // load a File into the OutputXmlArea
    private JButton clearInputXMLFileBtn; // Clears the Input XML File Content
    private JButton clearTemplateXMLFileBtn; // Clears the Output Template XML File Content
    /**
     * One chooser serves both load buttons. A JFileChooser keeps its current directory between
     * dialogs, so each load starts where the previous one, from either button, left off.
     */
    private JFileChooser fileChooser;

    /**
     * init creates every widget field except xmlParser. Any method that touches a widget must run
     * after it, since those fields are null until then.
     */
    public ExpStrlngTstClientSamplerGUI() {
        super();
        init();
    }

    /**
     * Clear all the field objects from the Sterling Test Client UI
     */
    public void clearFields() {
        // configure calls this before reading arguments, so a value missing from the new element
        // does not carry over from the sampler shown before. If the box was checked, unchecking it
        // fires the listener, which re-enables apiName and empties serviceName.
        isFlow.setSelected(false);
        // After a reset the first name of the combo box list is selected. This is also what stays
        // selected when configure meets an API name that is not in the list.
        apiName.setSelectedIndex(0);
        // Clear the Service Name
        serviceName.setText("");
        // Both editors are emptied, so an element that has no InteropApiData or TemplateData
        // argument is shown with blank areas.
        apiInputXML.setInitialText("");
        apiOutputTemplateXML.setInitialText("");
    }

    @Override
    public void clearGui() {
        // super.clearGui resets the name and comment fields of the title panel, and clearFields
        // then resets the sampler-specific widgets.
        super.clearGui();
        clearFields();
    }

    @Override
    public String getStaticLabel() {
        // The literal is returned directly as the sampler's display name, rather than being looked
        // up through getLabelResource.
        return "Acme Sterling Test Client";
    }

    @Override
    public String getLabelResource() {
        // Returns the same literal as getStaticLabel, so the two labels stay identical whichever
        // one JMeter asks for. Changing one without the other would make them differ.
        return "Acme Sterling Test Client";
    }

    /**
     * Create the Sterling API Test Arguments Panel
     */
    protected final JPanel getAPITesterArgsPanel() {
        // rootPanel stacks its children from top to bottom: the logo, a 5-pixel gap, the standard
        // title panel, and then the bordered argument panel built below.
        JPanel rootPanel = new VerticalPanel();
        // apiTesterArgs ends up holding, in order, the name section, a gap, the two XML editors
        // side by side, a gap, and the row of load and clear buttons.
        JPanel apiTesterArgs = new VerticalPanel();

        apiTesterArgs.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                "Sterling Test Arguments"));

        // Show the company logo image
        ImageIcon icon = ExpSterlingTstClientUtils.createImageIcon("/images/logo_torvalia.gif",
        "Acme Company Logo");
        // The icon returned by the helper is shown in a text-less label at the very top of the
        // panel.
        expIcon = new JLabel(icon);
        rootPanel.add(expIcon);
        rootPanel.add(Box.createVerticalStrut(5));
        // makeTitlePanel supplies JMeter's standard name and comment fields. configureTestElement
        // writes them into the element, and super.configure reads them back.
        rootPanel.add(makeTitlePanel());

        // First row of the API Test Args Panel = the flow check box, the API name and the service name
        JPanel apiNameRowPanel = new VerticalPanel();
        // apiNameRowPanel is a VerticalPanel, so the check box panel, the API name panel and the
        // service name panel are stacked one above another rather than placed side by side.
        apiNameRowPanel.add(getIsFlowPanel());
        apiNameRowPanel.add(Box.createHorizontalStrut(1));
        // getIsFlowPanel runs before this call, so apiName is still null when the check box
        // listener is attached. This works only because nothing changes the box's state until this
        // method has created both apiName and serviceName.
        apiNameRowPanel.add(getAPINamePanel());
        // This will set the minimum limit to the preferred size of the API Test Args Panel
        apiNameRowPanel.setMinimumSize(apiTesterArgs.getPreferredSize());
        apiNameRowPanel.add(Box.createHorizontalStrut(8));
        apiNameRowPanel.add(getServiceNamePanel());
        apiTesterArgs.add(apiNameRowPanel);

        // Second row of the API Test Args Panel = the Input XML and the Output Template XML of the selected Sterling Test API
        JPanel xmlRowPanel = new HorizontalPanel();
        // The input editor and the template editor sit side by side, separated by an 8-pixel gap.
        xmlRowPanel.add(Box.createHorizontalStrut(1));
        xmlRowPanel.add(getAPIInputXMLPanel());
        xmlRowPanel.add(Box.createHorizontalStrut(8));
        xmlRowPanel.add(getAPIOutputTemplateXMLPanel());

        // Third row of the API Test Args Panel = the load and clear buttons of the Input XML and the Output Template
        JPanel buttonRowPanel = new HorizontalPanel();
        // The input editor's buttons come first, then a 70-pixel gap, then the template editor's
        // buttons, following the left-to-right order of the editors above.
        buttonRowPanel.add(Box.createHorizontalStrut(2));
        buttonRowPanel.add(getAPIFileLoadPanel());
        buttonRowPanel.add(Box.createHorizontalStrut(70));
        buttonRowPanel.add(getTemplateFileLoadPanel());

        // apiNameRowPanel was already added above. Adding a component to the same parent again moves it
        // to the end, so it appears once, above the XML row.
        apiTesterArgs.add(apiNameRowPanel);
        // Vertical spacing: 10 pixels between the name section and the editors, and 1 pixel
        // between the editors and the buttons.
        apiTesterArgs.add(Box.createVerticalStrut(10));
        apiTesterArgs.add(xmlRowPanel);
        apiTesterArgs.add(Box.createVerticalStrut(1));
        apiTesterArgs.add(buttonRowPanel);
        
        rootPanel.add(Box.createHorizontalStrut(10));
        rootPanel.add(apiTesterArgs);

        return rootPanel;
    }

    /**
     * Creates a check box to notify if the api being tested is a flow
     */
    private JPanel getIsFlowPanel() {

        // The check box is created here and captured by the anonymous listener below, which reads
        // and changes apiName and serviceName.
        isFlow = new JCheckBox();
        JLabel label = new JLabel("Is a Service?");
        label.setLabelFor(isFlow);
        // A ChangeListener also fires on arming, pressing and rollover, not only on selection, so
        // this body can run several times per click. It depends only on isSelected, so repeated
        // runs leave the same state.
        isFlow.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent event)
            {
                // When the check-box is checked Enable the serviceName and disable the apiName combo-box
                if (isFlow.isSelected()) {
                    // In service mode the combo box is greyed out, and modifyTestElement ignores
                    // its selection, while the service name field becomes typable.
                    apiName.setEnabled(false);
                    serviceName.setEditable(true);
                }

                // When the check-box is unchecked Disable the serviceName and enable the apiName combo-box
                else {
                    apiName.setEnabled(true);
                    // Leaving service mode discards the typed service name, so checking the box
                    // again starts from an empty field.
                    serviceName.setText("");
                    serviceName.setEditable(false);
                }
            }
        });
        
        // A BorderLayout with a 5-pixel horizontal gap puts the label on the left and gives the
        // check box the remaining width. The other label-and-field panels below use the same
        // pattern.
        JPanel panel = new JPanel(new BorderLayout(5, 0));
        panel.add(label, BorderLayout.WEST);
        panel.add(isFlow, BorderLayout.CENTER);

        return panel;
    }

    /**
     * Creates a simple Label and TextField Panel that contains the serviceName used when a Sterling Flow is selected for testing
     */
    private JPanel getServiceNamePanel() {

        // The 30 columns set only the preferred width. The field starts read-only from init and
        // becomes typable only while isFlow is checked.
        serviceName = new JTextField(30);
        JLabel label = new JLabel("Service Name");
        label.setLabelFor(serviceName);

        JPanel panel = new JPanel(new BorderLayout(5, 0));
        panel.add(label, BorderLayout.WEST);
        panel.add(serviceName, BorderLayout.CENTER);

        return panel;
    }

    /**
     * Creates a simple Label and Text Area Panel that contains the API Input XML Arguments
     */
    private JPanel getAPIInputXMLPanel()
    {
        // The 15 rows by 42 columns set the preferred size. The scroll bars are always shown, so
        // long XML lines can be scrolled horizontally.
        apiInputXML = new JSyntaxTextArea(15, 42);
        // Shares the xmlParser instance with the template editor, so this area's text is also
        // checked as XML while it is edited.
        apiInputXML.addParser(xmlParser);

        apiInputXML.setBorder(BorderFactory.createLoweredBevelBorder());

        JScrollPane scrollPane = new JScrollPane(apiInputXML, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

        JLabel label = new JLabel("Input XML");
        label.setLabelFor(apiInputXML);

        JPanel panel = new JPanel(new BorderLayout(5, 0));
        panel.add(label, BorderLayout.NORTH);
        panel.add(scrollPane, BorderLayout.CENTER);

        return panel;
    }

    /**
     * Creates a simple Label and Text Area Panel that contains the Output Template XML
     */
    private JPanel getAPIOutputTemplateXMLPanel()
    {

        // Same size, parser and scroll settings as the input editor, so the two columns get
        // matching preferred sizes.
        apiOutputTemplateXML = new JSyntaxTextArea(15, 42);
        apiOutputTemplateXML.addParser(xmlParser);
        
        apiOutputTemplateXML.setBorder(BorderFactory.createLoweredBevelBorder());

        JScrollPane scrollPane = new JScrollPane(apiOutputTemplateXML, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

        JLabel label = new JLabel("Output Template");
        label.setLabelFor(apiOutputTemplateXML);

        JPanel panel = new JPanel(new BorderLayout(5, 0));
        panel.add(label, BorderLayout.NORTH);
        panel.add(scrollPane, BorderLayout.CENTER);

        return panel;
    }

    /**
     * Creates a simple Label and Combo Box Panel that contains a list of Sterling API/Services that can be tested
     */
    private JPanel getAPINamePanel() {

        JLabel label = new JLabel("API Name");

        // The API list is fetched once, when this panel is built. The combo box model copies the
        // array, so a later change to the apilist property does not alter an existing combo box.
        apiName = new JComboBox<>(getSterlingAPIList());
        label.setLabelFor(apiName);

        JPanel panel = new JPanel(new BorderLayout(5, 0));
        panel.add(label, BorderLayout.WEST);
        panel.add(apiName, BorderLayout.CENTER);

        return panel;
    }

    /**
     * This panel contains the button to load and clear a file into InputXML Dynamic text Area
     */
    private JPanel getAPIFileLoadPanel() {

        // Both listeners below hand off to protected methods, so a subclass can override the load
        // or clear behaviour without rebuilding the panel.
        loadInputXMLFileBtn = new JButton("Load Input XML");
        clearInputXMLFileBtn = new JButton("Clear");

        loadInputXMLFileBtn.addActionListener(new ActionListener() {
        @Override
          public void actionPerformed(ActionEvent event) {
                loadInputXMLFileAction();
        }
      });

        clearInputXMLFileBtn.addActionListener(new ActionListener() {
            @Override
              public void actionPerformed(ActionEvent e) {
                    clearInputXMLFileAction();
                }
             });
        
        JPanel panel = new VerticalPanel();
        JPanel hpanel = new HorizontalPanel();
        
        hpanel.add(loadInputXMLFileBtn);
        hpanel.add(clearInputXMLFileBtn);
        panel.add(hpanel);

        return panel;
    }

    /**
     * Empties only the editor. The sampler keeps its old InteropApiData until modifyTestElement
     * next runs, and at that point the empty area drops the argument entirely.
     */
    protected void clearInputXMLFileAction() {
        // set Empty Text to clear the Text Area of the Input XML
        apiInputXML.setText("");
      }

      protected void loadInputXMLFileAction() {

        // The dialog is modal and parented to JMeter's main window. Cancelling or closing it
        // returns a value other than APPROVE_OPTION and leaves the editor untouched.
        int returnVal = fileChooser.showOpenDialog(GuiPackage.getInstance().getMainFrame());

        if (returnVal == JFileChooser.APPROVE_OPTION) {
          // The try-with-resources closes the reader even if reading fails. FileReader decodes
          // with the platform default charset, not the encoding declared in the XML prolog.
          try (BufferedReader br = new BufferedReader(new FileReader(fileChooser.getSelectedFile()))) {
                // read replaces the editor's existing text with the file's contents rather than
                // appending to it.
                apiInputXML.read(br, null);
            } catch (HeadlessException e1) {
                e1.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
         }
      }

    /**
     * This panel contains the button to load and clear a file into Output Template Dynamic text Area
     */
    private JPanel getTemplateFileLoadPanel() {

        loadTemplateXMLFileBtn = new JButton("Load Output Template XML");
        clearTemplateXMLFileBtn = new JButton("Clear");

        // Mirrors getAPIFileLoadPanel but targets apiOutputTemplateXML. Both panels' load buttons
        // open the same fileChooser instance.
        loadTemplateXMLFileBtn.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
                loadTemplateXMLFileAction();
            }
        });

        clearTemplateXMLFileBtn.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
                clearTemplateXMLFileAction();
            }
        });
        
        JPanel panel = new VerticalPanel();
        JPanel hpanel = new HorizontalPanel();
        
        hpanel.add(loadTemplateXMLFileBtn);
        hpanel.add(clearTemplateXMLFileBtn);       
        panel.add(hpanel);

        return panel;
    }

    /**
     * As with the input editor, the stored TemplateData is dropped only when modifyTestElement
     * next runs with this area empty.
     */
    protected void clearTemplateXMLFileAction() {
        // this erases the contents of the template
        apiOutputTemplateXML.setText("");
    }

      protected void loadTemplateXMLFileAction() {

        // Uses the same chooser as the input load, so the dialog opens in the directory last
        // visited by either button.
        int returnVal = fileChooser.showOpenDialog(GuiPackage.getInstance().getMainFrame());

        if (returnVal == JFileChooser.APPROVE_OPTION) {
           try (BufferedReader br = new BufferedReader(new FileReader(fileChooser.getSelectedFile()))) {
                 // Replaces the template editor's text with the chosen file's contents. Errors are
                 // only printed, as in the input load.
                 apiOutputTemplateXML.read(br, null);
             } catch (HeadlessException e1) {
                 e1.printStackTrace();
             } catch (IOException e1) {
                 e1.printStackTrace();
             }
           }
    }

    private void init() {

        // Build order matters here. The panels create the widget fields, clearFields needs those
        // fields, and the chooser is made last because only button clicks use it.
        setLayout(new BorderLayout());
        add(getAPITesterArgsPanel());
        clearFields();     // Clear all the existing values from the UI
        serviceName.setText("");
        // serviceName must be made read-only explicitly. isFlow starts unchecked, and
        // setSelected(false) in clearFields does not fire the listener when the state does not
        // change.
        serviceName.setEditable(false);  // Make the serviceName Text box Read Only

        fileChooser = new JFileChooser(testCaseHome);
        // Removing the accept-all filter leaves the XML filter below as the only choice, so only
        // directories and XML files are listed.
        fileChooser.setAcceptAllFileFilterUsed(false);

        fileChooser.addChoosableFileFilter(new FileFilter() {
           @Override
          public boolean accept(File f) {
             try {
                 // Directories must pass the filter, or the user could not navigate into
                 // subfolders.
                 if (f.isDirectory()) {
                    return true;
                  }
                  // The suffix test runs on the canonical path and is case-sensitive: report.xml
                  // is listed, report.XML is not.
                  return f.getCanonicalPath().endsWith(".xml");
             } catch (IOException e) {
                  e.printStackTrace();
                  return false;
             }
          }

          @Override
          public String getDescription() {
              // Text shown in the chooser's file type selector.
              return "xml files";
          }
        });
    }

    public TestElement createTestElement() {
        // A new sampler is filled straight from the form by modifyTestElement, so a freshly added
        // element starts with whatever the form currently shows.
        HTTPSamplerBase sampler = new ExpStrlngTstClientSampler();
        modifyTestElement(sampler);
        return sampler;
    }

    @Override
    public void configure(TestElement element) {
        // super.configure copies the name and comment into the title panel. clearFields must
        // follow it, so that arguments missing from this element do not keep the previous
        // element's values.
        super.configure(element);
        clearFields();
        // A missing ARGUMENTS property gives a null object value. configureAPITstrElements then
        // does nothing, because instanceof is false for null.
        configureAPITstrElements((TestElement) element.getProperty(HTTPSamplerBase.ARGUMENTS).getObjectValue());
    }

    /**
     * Reads back only the four argument names that modifyTestElement writes and ignores all
     * others. If a name appears twice, both entries are applied in list order and the later one
     * wins.
     */
    private void configureAPITstrElements(TestElement element) {

        if (element instanceof Arguments) {
            // Converts plain Argument entries to HTTPArgument in place, which the cast inside the
            // loop relies on.
            HTTPArgument.convertArgumentsToHTTP((Arguments) element);
            PropertyIterator iter = ((Arguments) element).getArguments().iterator();
            // isService carries the IsFlow value forward, so it affects only InteropApiName
            // entries that come after IsFlow. modifyTestElement always adds IsFlow first.
            boolean isService = false;     // Variable used to check if the Sterling Arguments Contain a Flow
            while (iter.hasNext()) {
                HTTPArgument arg = (HTTPArgument) iter.next().getObjectValue();

                // Names are trimmed and then compared exactly, with case mattering. The IsFlow
                // value ignores case, so y and Y both mean service mode, and N, an empty value or
                // anything else means API mode.
                if(arg.getName().trim().equals("IsFlow")) {
                    isService = "Y".equalsIgnoreCase(arg.getValue());   // Set isService to true if the current retrieved parameter is a flow
                    // After clearFields the box is unchecked, so selecting it here fires the
                    // listener. That makes serviceName editable and disables apiName before
                    // InteropApiName fills them.
                    isFlow.setSelected(isService);
                }

                if(arg.getName().trim().equals("InteropApiName")) {
                    if(isService) {
                        // Service names are trimmed when loaded; the API name below is passed as
                        // stored.
                        serviceName.setText(arg.getValue().trim());
                    }
                    else {
                        // If the value is not in the list, a non-editable JComboBox keeps its
                        // current selection, so the first entry selected by clearFields remains.
                        apiName.setSelectedItem(arg.getValue());
                        serviceName.setText("");
                    }
                }

                if(arg.getName().trim().equals("InteropApiData")) {
                    // The value is shown as stored. A saved 50%25 appears as is, and on the next
                    // save the percent rewrite leaves it unchanged, because that % is already
                    // followed by two hex digits.
                    setInputXMLData(arg.getValue());
                }

                if(arg.getName().trim().equals("TemplateData")) {
                    setOutputTemplateXMLData(arg.getValue());
                }
            }
        }
    }
    
   public void modifyTestElement(TestElement element) {
      // clear() removes every property, including old arguments and HTTP settings, before they are
      // rebuilt from the form. configureTestElement also records the GUI and test class of the
      // element.
      element.clear();
      super.configureTestElement(element); // Set Name and Comment

      if (element instanceof HTTPSamplerBase) {
     // Sterling Related Arguments
         Arguments args = new Arguments();

         // IsFlow is added first so configureAPITstrElements knows the mode before it reaches
         // InteropApiName. Y or N is always written, even when the box was never touched.
         HTTPArgument httpArgIsFlow = new HTTPArgument("IsFlow", isFlow.isSelected() ? "Y": "N");
         // setUseEquals keeps the equals sign between name and value even when the value is empty.
         httpArgIsFlow.setUseEquals(true);
         httpArgIsFlow.setAlwaysEncoded(true);
         args.addArgument(httpArgIsFlow);

         // Either Service or APi Name Gets Selected
         HTTPArgument httpArgApiName = new HTTPArgument("InteropApiName", isFlow.isSelected() ? serviceName.getText(): apiName.getSelectedItem().toString());
         // In service mode the service name is used as typed, untrimmed and possibly empty.
         // Otherwise the combo box's selected item is turned into text with toString. Unlike the
         // other three arguments, this one is not marked always-encoded.
         httpArgApiName.setUseEquals(true);
         httpArgApiName.setAlwaysEncoded(false);
         args.addArgument(httpArgApiName);

         // In the trimmed input XML, each % not followed by two hex digits becomes %25, and
         // existing escapes stay: 50% off becomes 50%25 off, while %2F is left alone. Dollar signs
         // in the XML are unaffected, because only the replacement text is interpreted.
         String interopAPIData = getInputXMLData().replaceAll("%(?![0-9a-fA-F]{2})", "%25");

         // An empty input editor writes no InteropApiData argument, so configure later leaves the
         // input area blank.
         if (interopAPIData.length() > 0) {
              HTTPArgument httpArgAPIInputXML = new HTTPArgument("InteropApiData", interopAPIData );
              httpArgAPIInputXML.setUseEquals(true);
              httpArgAPIInputXML.setAlwaysEncoded(true);
              args.addArgument(httpArgAPIInputXML);
        }

        // The template is only trimmed, with no percent rewrite. Like the input, it is omitted
        // when empty.
        String strAPIOutputTemplateXML = getOutputTemplateXMLData();
        if (strAPIOutputTemplateXML.length() > 0) {
             HTTPArgument httpArgAPIOutputTemplate = new HTTPArgument("TemplateData", strAPIOutputTemplateXML);
             httpArgAPIOutputTemplate.setUseEquals(true);
             httpArgAPIOutputTemplate.setAlwaysEncoded(true);
             args.addArgument(httpArgAPIOutputTemplate);
       }

       // Create a Test Element which is a clone of args
       args.setName(getName());
       // Before cloning, the Arguments element gets its name, this GUI's class, its own class as
       // test class, an enabled flag, and a comment equal to the sampler's name.
       args.setProperty(new StringProperty(TestElement.GUI_CLASS, this.getClass().getName()));
       args.setProperty(new StringProperty(TestElement.TEST_CLASS, args.getClass().getName()));
       args.setProperty(new BooleanProperty(TestElement.ENABLED, true));
       args.setComment(getName());
       // The clone, not args, is what ends up on the element. The conversion below makes sure each
       // of its entries is an HTTPArgument.
       Arguments newArgs = (Arguments) args.clone();

       HTTPArgument.convertArgumentsToHTTP(newArgs);
       // Stored under ARGUMENTS, the same property that configure reads back.
       element.setProperty(new TestElementProperty(HTTPSamplerBase.ARGUMENTS, newArgs));

       // This makes it a HTTP Post Request
       element.setProperty(HTTPSamplerBase.METHOD, HTTPSamplerBase.POST);
       // Fixed request settings: arguments are sent as a POST body, redirects are followed by
       // JMeter rather than by the client library, keep-alive is on, multipart encoding and
       // monitor mode are off, and the HttpClient4 implementation is used.
       element.setProperty(new BooleanProperty(HTTPSamplerBase.FOLLOW_REDIRECTS, true));
       element.setProperty(new BooleanProperty(HTTPSamplerBase.AUTO_REDIRECTS, false));
       element.setProperty(new BooleanProperty(HTTPSamplerBase.USE_KEEPALIVE, true));
       element.setProperty(new BooleanProperty(HTTPSamplerBase.DO_MULTIPART_POST, false));
       element.setProperty(new BooleanProperty(HTTPSamplerBase.MONITOR, false));
       element.setProperty(HTTPSamplerBase.IMPLEMENTATION, IMPL_HTTP_CLIENT4);
      }
      else {
          // A non-HTTP element keeps only the properties set by configureTestElement above, and
          // the message goes to standard output rather than JMeter's log.
          System.out.println("False element is not HTTPSamplerBase");
      }
   }

    /**
     * Used only by configure; the stored argument text replaces the editor's content exactly as
     * saved.
     */
    private void setInputXMLData (String inputArg) {
        apiInputXML.setText(inputArg);
    }

    private void setOutputTemplateXMLData (String inputArg) {
        apiOutputTemplateXML.setText(inputArg);
    }

    /**
     * Trimming means leading or trailing whitespace never reaches the sampler, and whitespace-only
     * text counts as empty, so the argument is dropped.
     */
    private String getInputXMLData () {
        return apiInputXML.getText().trim();
    }

    private String getOutputTemplateXMLData () {
        return apiOutputTemplateXML.getText().trim();
    }
    
    private static String[] getSterlingAPIList() {
       // Reads the colon separated list of interop API names from the JMeter property "apilist"
        String apiListProperty = JMeterUtils.getProperty("apilist");

        if (apiListProperty != null && apiListProperty.length() > 0) {
            String apiList[] = apiListProperty.split(":");
            Arrays.sort(apiList);
            return apiList;
        }

        // An unset or empty apilist property falls back to the built-in array, which is returned
        // without sorting, so the combo box follows the array's own order.
        return hardCodedApiList;
    }

    /**
     * Built-in API names offered when apilist is not set. This static field is declared after
     * getSterlingAPIList but is initialised when the class loads, before any constructor can call
     * that method.
     */
    private static final String [] hardCodedApiList = { "acceptOrderLineReservation", "acceptTasks", "acceptVariance", "acceptWave", "addContainerToManifest", "addContainerToTrailer", "addLineToOrder",
            "addToContainer", "adjustInventory", "adjustLocationInventory", "allocateWorkOrder", "applyPriceMatch", "assignException", "assignLane", "authorizeUser", "cancelCorporateCountRequest",
            "cancelCountRequest", "cancelMasterOrder", "cancelMoveRequest", "cancelOrder", "cancelReservation", "cancelTask", "cancelWorkOrder", "capturePayment", "changeAvailDateInTaskQueue",
            "changeBatch", "changeCalendar", "changeCountRequestStatus", "changeException", "changeExportDataStatus", "changeImportDataStatus", "changeLoadStatus",
            "changeLocationInventoryAttributes", "changeOpportunityStatus", "changeOrder", "changeOrderInvoice", "changeOrderSchedule", "changeOrderStatus", "changePassword",
            "changePriceProgram", "changePriceSet", "changeReceipt", "changeReceiptStatus", "changeRegion", "changeRelease", "changeResourcePool", "changeShipment",
            "changeShipmentContainer", "changeShipmentStatus", "changeTask", "changeWaveStatus", "changeWorkOrderStatus", "checkAvailability", "checkDuplicateOrder", "checkFraudOnOrder",
            "checkHoldTypesForLoad", "checkHoldTypesForOrder", "checkHoldTypesForShipment", "checkHoldTypesForWorkOrder", "checkNoHasslePriceMatch", "checkOrderPriceMatch",
            "checkOrderTransactionComplete", "checkOverriddenRules", "checkValidationRule", "closeManifest", "closeReceipt", "closeSortingContainers", "completeServiceLine",
            "computePriceForItem", "computeRefundPayments", "computeSAM", "confirmDemandPlanningCompletion", "confirmDraftOrder", "confirmShipment", "confirmWorkOrder", "confirmWorkOrderActivity",
            "consolidateToShipment", "containerizeWave", "convertCurrency", "convertUOM", "copyHubModificationRules", "copyNode", "copyOrder", "copyPricelist", "copyPricelistAssignment", 
            "createAccessToken", "createActivityDemand", "createAdhocPutawayTasks", "createAsyncRequest", "createBatch", "createBatchForReferences", "createCalendar", "createCategory", "createCategoryDomain",
            "createChainedOrder", "createCostFactorGroup", "createCountRequest", "createCustomer", "createDerivedOrder", "createDiscrBasedAdjustmentInvoice", "createDistribution", "createException", "createExportDataEx",
            "createImportDataEx", "createInitiatorResponse", "createInventoryActivity", "createInventoryActivityList", "createItem", "createItemNodeDefn", "createLPN", "createLocation", "createMasterCatalog",
            "createMenuHierarchy", "createMoveRequest", "createNegotiation", "createNegotiatorResponse", "createOrder", "createOrderFromMasterOrder", "createOrderFromQuote", "createOrderInvoice", "createOrganizationHierarchy",
            "createPriceProgram", "createPriceSet", "createProductivity", "createRegion", "createResourceHierarchy", "createResourcePool", "createSavedSearch", "createService", "createShipment", "createShipmentContainer",
            "createShipmentInvoice", "createSortingTasks", "createTask", "createUserHierarchy", "createUserTranConstraint", "createVendor", "createWaveForNode", "createWorkOrder", "createZone", "deleteActivityDemand", "deleteCalendar",
            "deleteCostFactorGroup", "deleteCountRecordsForTask", "deleteCountResultRecordsForTask", "deleteCustomer", "deleteDistribution", "deleteInventoryMonitorRule", "deleteItemNodeDefn", "deleteLPN", "deleteLocation", "deleteMenuHierarchy",
            "deleteNodeTransferSchedule", "deleteOrder", "deleteOrganizationHierarchy", "deletePageCache", "deletePriceProgram", "deletePriceSet", "deletePricelistAssignmentList", "deletePricelistSellerAssignmentList", "deletePricingRuleAssignmentList",
            "deletePricingRuleSellerAssignmentList", "deleteProductivity", "deleteResourceHierarchy", "deleteSavedSearch", "deleteService", "deleteSourcingRule", "deleteUserHierarchy", "deleteUserTranConstraint", "deleteVendor", "deleteZone", "deliverShipment",
            "determinePipeline", "determineRouting", "doesItemMatchCountTask", "endPhysicalCount", "evaluateAdvancedCondition", "evaluateCondition", "executeCollection", "executePaymentTransactions", "executeReturnPolicy", "executeXReferenceTransform",
            "extractPicksFromConfigurationBOM", "findInventory", "findReceipt", "findShipment", "generateConfigurationBOM", "generateSCM", "generateSerialNumbers", "generateWorkOrder", "getATP", "getATPRulesList", "getAccessTokenDetails",
            "getActivityDemandDetails", "getActivityDemandList", "getActivityGroupList", "getActivityList", "getAdditionalDeliveryServicesForOrder", "getAdditionalOptionsForLine", "getAdditionalProductLinesForDelivery",
            "getAdditionalServicesForLine", "getAdjustmentReasonList", "getAgentCriteriaList", "getAlertStatisticsForUser", "getAllocationRuleList", "getAlternateStoreAvailability", "getApplicablePricingRuleList",
            "getApplicablePricingRulesForOrder", "getApplicationVersionDetails", "getApplicationVersionList", "getApprovalGroupList", "getApprovalPlanList", "getAssignedEntitlementList", "getAssignedPricelistHeaderList",
            "getAssociationRelationshipList", "getAsyncRequestList", "getAttributeAllowedValueList", "getAttributeDetails", "getAttributeDomainDetails", "getAttributeGroupDetails", "getAttributeGroupList", "getAttributeList",
            "getAuditList", "getAuthQuestionList", "getAvailableInventory", "getBaseConfigTaskList", "getBatchDetails", "getBatchList", "getCachedDetails", "getCalendarDayDetails", "getCalendarDetails", "getCalendarList", "getCallOutList",
            "getCanActivitybePerformed", "getCarrierServiceList", "getCarrierServiceOptionsForOrdering", "getCategoryDetails", "getCategoryDomainDetail", "getCategoryDomainList", "getCategoryList", "getChangeProjectList", "getChangeRequestList",
            "getChangeRequestUserList", "getChargeCategoryList", "getChargeNameList", "getChargeTransactionList", "getChargeTransactionRequestList", "getClassificationPurposeList", "getColonyDetails", "getColonyList", "getColonyMetadata",
            "getColonyPoolDetails", "getColonyPoolList", "getCommonCodeList", "getCompetitorDetails", "getCompetitorList", "getCompleteCustomerDetails", "getCompleteCustomerList", "getCompleteItemList", "getCompleteOrderDetails",
            "getCompleteOrderInvoiceDetails", "getCompleteOrderLineDetails", "getCompleteOrderLineList", "getCompleteShipmentDetails", "getConditionList", "getConfigVersionLabelList", "getConfigurationDetail", "getConfigurationList",
            "getConfigurationModel", "getContainerInnerPackList", "getCostFactorGroupList", "getCountList", "getCountProgramList", "getCountRecordSummary", "getCountRequestDetails", "getCountRequestList", "getCountResultDetails",
            "getCountResultList","getCountTaskForItem", "getCurrencyList", "getCustomerAccessibility", "getCustomerAssignmentList", "getCustomerContactList", "getCustomerDetails", "getCustomerGradeList", "getCustomerList",
            "getCustomerPaymentMethodList", "getDBConnParams", "getDBMSType", "getDBPoolList", "getDataSecurityGroupList", "getDateTypeList", "getDbVerifyScriptDetails", "getDecryptedCreditCardNumber", "getDecryptedString",
            "getDeliveryPlanDetails", "getDeliveryPlanList", "getDemandDetailsList", "getDemandSummary", "getDepartmentList", "getDeviceList", "getDistribution", "getDistributionList", "getDistributionRuleList", "getDistributionSetup",
            "getDocTypeDeterminationDetails", "getDocTypeDeterminationList", "getDockAppointmentDetails", "getDockAppointmentList", "getDocumentDetails", "getDocumentTypeList", "getDropStatus", "getEncryptedCreditCardNumber",
            "getEncryptedString", "getEntitlementAssignmentList", "getEntitlementRuleDetailItemList", "getEntitlementRuleDetails", "getEntitlementRuleList", "getEntityAttributeDomainDetails", "getEntityAttributeList", "getEntityCustomAttributeList",
            "getEquipmentList", "getEquipmentTypeList", "getEventAuditorList", "getExceptionDetails", "getExceptionList", "getExceptionListForOrder", "getExceptionListForUser", "getExceptionRoutingRuleList", "getExceptionTypeList",
            "getExceptionTypeRoleList", "getExecutionExceptionAuditList", "getExecutionExceptionList", "getFlatConfigurationModel", "getFlowList", "getFreightCharge", "getFreightTermsList", "getFulfillmentOptionsForLines",
            "getFulfillmentSummaryDetails", "getHazmatComplianceList", "getHoldTypeList", "getIndexStatus", "getIntegrationErrorDetails", "getIntegrationErrorGroupDetails", "getIntegrationErrorGroupList", "getIntegrationErrorList",
            "getIntegrationErrorXML", "getIntegrationInputXML", "getInventoryAlertsList", "getInventoryAudit", "getInventoryAuditSummary", "getInventoryConsiderationsList", "getInventoryCost", "getInventoryDemandTypeList",
            "getInventoryItemList", "getInventoryMismatch", "getInventoryMonitorRulesList", "getInventoryNodeControlList", "getInventoryOwnershipTransferRecordList", "getInventoryReservationList", "getInventorySnapShot", "getInventoryStatusList",
            "getInventorySupply", "getInventorySupplyTypeList", "getItemAssociations", "getItemAttributeGroupTypeList", "getItemAttributeGroupsForCategory", "getItemDetails", "getItemInstructionCodeList", "getItemList", "getItemListForOrdering",
            "getItemNodeDefnDetails", "getItemNodeDefnList", "getItemNodeVelocityList", "getItemPrice", "getItemStatusRulesList", "getItemUOMList", "getItemUOMMasterList", "getLPNDetails", "getLPNList", "getLabelFormat", "getLabelPreferenceList",
            "getLineConstraints", "getLineRelationshipTypeList", "getLinesToReceive", "getLoadDetails", "getLoadList", "getLoadSummary", "getLocaleList", "getLocationDetails", "getLocationInventoryAuditDetails", "getLocationInventoryAuditList",
            "getLocationInventorySummary", "getLocationList", "getLocationSizeList", "getLocationStorageCodeList", "getLotList", "getLowestItemPrice", "getManifestDetails", "getManifestList", "getMasterCatalogDetails", "getMasterCatalogList",
            "getMenuHierarchyForUser", "getModelGroupsAndModels", "getModificationTypeAttributes", "getMonitorConsolidationDetails", "getMonitorConsolidationList", "getMonitorRuleDetails", "getMonitorRuleList", "getMoveRequestDetails",
            "getMoveRequestLineDetails", "getMoveRequestList", "getMoveRequestStatusAuditDetails", "getMoveRequestStatusAuditList", "getNegotiationDetails", "getNegotiationHistory", "getNegotiationList", "getNextDepositLocation", "getNextException",
            "getNextTask", "getNodeInventory", "getNodeItemDetails", "getNodeNotificationPeriodDetails", "getNodeNotificationPeriodList", "getNodeReceivingPreferenceList", "getNodeSCACAccountList", "getNodeTransferScheduleList", "getNoteList",
            "getOpportunityDetails", "getOpportunityList", "getOrderApprovalRuleList", "getOrderAuditDetails", "getOrderAuditList", "getOrderDetails", "getOrderFulfillmentDetails", "getOrderHoldResolutionList", "getOrderHoldTypeList",
            "getOrderInvoiceDetailList", "getOrderInvoiceDetails", "getOrderInvoiceList", "getOrderLineDetails", "getOrderLineList", "getOrderLineStatusList", "getOrderLineTypeList", "getOrderLinesForPriceMatch", "getOrderLinesWithTransactionQuantity",
            "getOrderList", "getOrderPlannedEffort", "getOrderPrice", "getOrderReleaseDetails", "getOrderReleaseList", "getOrdersForReturn", "getOrgExceptionTypeList", "getOrgGroupOverrideList", "getOrganizationHierarchy",
            "getOrganizationList", "getOverriddenRuleList", "getPage", "getParcelSCACSummary", "getParticipantNoteList", "getPasswordPolicyDetails", "getPasswordPolicyList", "getPasswordRuleCfgDetails", "getPasswordRuleCfgList",
            "getPasswordRuleDefnDetails", "getPasswordRuleDefnList", "getPaymentCardTypeDetails", "getPaymentCardTypeList", "getPaymentInquiryDetails", "getPaymentList", "getPaymentRuleList", "getPaymentStatusList", "getPaymentTypeList",
            "getPendingAdjustments", "getPersonInfoList", "getPhysicalCountCategoryList", "getPhysicalCountPlanDetails", "getPhysicalCountPlanList", "getPhysicalCountStatus", "getPickListDetails", "getPickListList", "getPickupStatus",
            "getPlannedDemandSummary", "getPlannedEffort", "getPlannedTasks", "getPossibleSchedules", "getPriceListForOrdering", "getPriceMatchCompetitors", "getPriceMatchDetails", "getPriceMatchList", "getPriceProgramDetails", "getPriceProgramList",
            "getPriceSetDetails", "getPriceSetList", "getPricelistAssignmentList", "getPricelistHeaderDetails", "getPricelistHeaderList", "getPricelistLineList", "getPricelistLineListForItem", "getPricelistSellerAssignmentList", "getPricingRuleAssignmentList",
            "getPricingRuleDetails", "getPricingRuleList", "getPricingRuleSellerAssignmentList", "getPrintDocumentList", "getPrinter", "getProcessStatusList", "getProductivityDetails", "getProductivityList", "getProductivityReferenceList",
            "getProductivitySummary", "getProductivityTypeList", "getPromotionsForOrdering", "getProperty", "getPropertyMetadataList", "getPutawayLocations", "getQualifiedTagDetails", "getQualifiedTagList", "getQualifiedTagTypeDetails",
            "getQualifiedTagTypeList", "getQualifiedTagVerCompatbltyDetails", "getQualifiedTagVerCompatbltyList", "getQueryDetails", "getQueryList", "getQueryTypeList", "getQuestionHierarchyWithAnswerSet", "getQueueList", "getReadableConditionValue",
            "getReceiptDetails", "getReceiptLineList", "getReceiptLinesForTransaction", "getReceiptList", "getReceivingDiscrReasonList", "getReceivingDiscrepancyList", "getReceivingPreference", "getRegionDetails", "getRegionList",
            "getRegionSchemaList", "getRegionUsageDetails", "getReservation", "getReshippableOrderLines", "getResourceHierarchy", "getResourcePoolCapacity", "getResourcePoolConsumptionDetailsList", "getResourcePoolDetails", "getResourcePoolList",
            "getResourcesForUser", "getResourcesForUserGroup", "getReturnDispositionList", "getReturnMethod", "getReturnPolicy", "getRoleList", "getRoutingGuideDetailList", "getRoutingGuideList", "getRuleDetails", "getRuleList", "getSalesOrderDetails",
            "getSalesOrderDetailsWithLocalQty", "getSavedSearchDetails", "getSavedSearchList", "getScacAndServiceList", "getScacList", "getSearchIndexFieldList", "getSearchIndexTriggerList", "getSellerAndBuyerForOrder", "getSerialList",
            "getSerialNumbers", "getServerDetails", "getServerList", "getServerProperties", "getServiceActivityList", "getServiceList", "getServiceResourceCapacity", "getServiceSkillDetails", "getServiceSkillList", "getServiceSlotGroupList",
            "getServiceTypeList", "getShipNodeInventory", "getShipNodeList", "getShipmentContainerDetails", "getShipmentContainerList", "getShipmentDetails", "getShipmentGroupList", "getShipmentLineList", "getShipmentList", 
            "getShipmentListForOrder", "getShipmentPlannedEffort", "getShipmentProfileSummary", "getShipmentReceiptDiscrepancy", "getSortedData", "getSortedShipmentDetails", "getSourcingRuleList", "getSpecialServicesList", "getStateRegionList",
            "getStatusInventoryTypesList", "getStatusList", "getStatusMilestoneDetails", "getStatusMilestoneList", "getStopDeliveryRequestDetails", "getStopDeliveryRequestList", "getStoreAvailability", "getSubCatalogOrganizationAssignmentList",
            "getSupplyDetails", "getSupportedTableTypeList", "getSurroundingNodeList", "getSyncDBExportList", "getSyncDBImportList", "getSyncProfileList", "getSyncSubscriptionList", "getSyncTargetList", "getTagListForOrdering",
            "getTaskDetails", "getTaskList", "getTaskQueueDataList", "getTaskReferenceList", "getTaskSummary", "getTaskTypeDetails", "getTaskTypeList", "getTeamDetails", "getTeamList", "getTraceLevels", "getTraceList",
            "getTraceableComponentList", "getTrackingNoAndPrintLabel", "getTransactionList", "getTransactionSummary", "getTransformationConfigList", "getTransformationData", "getTransitionsForDisposition", "getUPSCheckDigit", "getUPSLabelData",
            "getUomList", "getUploadJobList", "getUserConstraintDetails", "getUserConstraintList", "getUserGroupDetails", "getUserGroupList", "getUserHierarchy", "getUserList", "getUserTimeSheet", "getUserTranConstraintDetails",
            "getUserTranConstraintList", "getUserUiStateList", "getValidationDomainList", "getValidationList", "getValidationRuleList", "getVendorDetails", "getVendorList", "getWaveAuditList", "getWaveList", "getWaveSummary", "getWorkOrderAllocConsList",
            "getWorkOrderAppointmentList", "getWorkOrderAppointmentOptions", "getWorkOrderDetails", "getWorkOrderList", "getWorkOrderStatusAuditList", "getXrefItemDetails", "getZoneDetails", "getZoneList", "getZoneListForCount",
            "ignoreIntegrationError", "importOrder", "importShipment", "includeInBatch", "inductCart", "inductTote", "inspectReceipt", "invalidateAccessToken", "invokeUE", "listCarrierService", "listOpenContainers", "listOrderLinePriceMatch",
            "loadInventoryMismatch", "loadInventoryNodeCost", "logError", "login", "manageApplicationVersion", "manageApprovalGroup", "manageApprovalPlan", "manageAssociationRelationship", "manageAttribute", "manageAttributeDomain",
            "manageAttributeGroup", "manageAuthQuestion", "manageCallOut", "manageCallOutClassLoader", "manageCallOutImpl", "manageCapacityReservation", "manageCategory", "manageChangeProject", "manageChangeRequestUser", "manageChargeCategory",
            "manageChargeName", "manageChargeTransactionRequest", "manageClassificationPurpose", "manageColony", "manageCommonCode", "manageCompetitor", "manageCondition", "manageConfigVersionLabel", "manageConfiguration", "manageCountProgram",
            "manageCustomer", "manageCustomerAssignment", "manageCustomerGrade", "manageDBPool", "manageDataSecurityGroup", "manageDeliveryPlan", "manageDevice", "manageDistributionRule", "manageDockAppointment", "manageEntitlementRule",
            "manageEntitlementRuleAssignment","manageEntityAttributeDomain", "manageEntityCustomAttribute", "manageEventAuditor", "manageExceptionRoutingRule", "manageExceptionType", "manageFreightTerms", "manageHazmatCompliance", "manageHoldType",
            "manageInventoryAlerts", "manageInventoryMonitorRule", "manageInventoryNodeControl", "manageItem", "manageItemAttributeGroupType", "manageItemAttributeGroupsForCategory", "manageItemBasedAllocationTrigger", "manageItemNodeVelocity",
            "manageItemPriceSet", "manageItemStatusRules", "manageLabelPreference", "manageLineRelationshipType", "manageLoad", "manageLocation", "manageModelRegression", "manageMonitorConsolidation", "manageMonitorRule",
            "manageNodeNotificationPeriod", "manageNodeTransferSchedule", "manageNodeTransferScheduleOverride", "manageOpportunity", "manageOrderApprovalRule", "manageOrderLinePriceMatch", "manageOrgExceptionType", "manageOrgGroupOverride",
            "manageOrgRelationship", "manageOrganizationHierarchy", "manageOverriddenRule", "managePasswordPolicy", "managePasswordRuleCfg", "managePasswordRuleDefn", "managePaymentCardType", "managePaymentTerms", "managePhysicalCount",
            "managePlannedTasks", "managePriceMatch", "managePricelistAssignment", "managePricelistHeader", "managePricelistLine", "managePricelistSellerAssignment", "managePricingRule", "managePricingRuleAssignment", 
            "managePricingRuleSellerAssignment", "manageProperty", "manageQualifiedTag", "manageQualifiedTagType", "manageQualifiedTagVerCompatblty", "manageQuery", "manageQueue", "manageRoutingGuide", "manageRule", "manageSearchIndexTrigger", "manageServiceGrouping",
            "manageServiceResource", "manageServiceResourceAssignments", "manageServiceSkill", "manageSourcingRule", "manageStatusInventoryTypes", "manageStatusMilestone", "manageStopDeliveryRequest", "manageSubCatalogOrganizationAssignment", "manageSyncDBImport",
            "manageSyncProfile", "manageSyncSubscription", "manageSyncTarget", "manageTaskQueue", "manageTeam", "manageTransformationConfig", "manageTransformationData", "manageUploadJob", "manageUserGroup", "manageUserUiState", "manageValidation", 
            "manageValidationDomain", "manageValidationRule", "manageVendor", "manageWave", "markIndexAvailability", "markReceivingDiscrComplete", "markTaskAvailability", "massManagePricelistLine", "modifyActivityDemand", "modifyCache", "modifyCategory",
            "modifyCategoryDomain", "modifyCategoryItem", "modifyCostFactorGroup", "modifyCustomer", "modifyDistribution", "modifyFulfillmentOptions", "modifyItem", "modifyItemAssociations", "modifyItemNodeDefn", "modifyLPN", "modifyLocation", "modifyMasterCatalog",
            "modifyMenuHierarchy", "modifyMoveRequest", "modifyNegotiation", "modifyOrganizationHierarchy", "modifyProductivity", "modifyProductivityType", "modifyReceiptCost", "modifyResourceHierarchy", "modifySavedSearch", "modifyServer", "modifyService",
            "modifyTraces", "modifyUserHierarchy", "modifyUserTranConstraint", "modifyVendor", "modifyWorkOrder", "modifyXReferenceMapping", "modifyXReferenceValue", "modifyZone", "monitorItemAvailability", "moveLocationInventory", "movePlannedTaskDate"
            , "multiApi", "openContainer", "openManifest", "overrideResourcePoolCapacity", "packShipment", "postPendingAdjustments", "postPickContainerization", "postVoidSale", "preReceiveLPN", "prepareForDeposit", "presentToBuyer", "printDocumentSet",
            "printPickList", "processAvailabilitySnapShot", "processConfigurationPicks", "processOrderCollection", "processOrderPayments", "processReturnOrder", "purgeConfiguration", "raiseEvent", "receiveCustomerChanges", "receiveIntransitUpdates",
            "receiveItemChanges", "receiveOrder", "recordApprovals", "recordCollection", "recordContainerActivity", "recordCount", "recordCountResult", "recordCustomerPick", "recordExternalCharges", "recordInvoiceCreation", "recordOrderApproval",
            "recordReceivingDiscrepancy", "recordSale", "recordViolations", "registerActivityDemandCompletion", "registerBarcodeForBackroomPick", "registerBatchCompletion", "registerLogin", "registerLogout", "registerProcessCompletion",
            "registerTaskCompletion", "registerTaskInProgress", "rejectTasks", "releaseCountRequest", "releaseMoveRequest", "releaseOrder", "releaseWave", "releaseWorkOrder", "removeContainerFromManifest", "removeContainerFromTrailer",
            "removeFromContainer", "removeShipmentFromWave", "repriceOrder", "reprintCarrierLabel", "reprocessAllIntegrationErrorsInGroup", "reprocessIntegrationError", "requestCollection", "requestPasswordReset", "requestWaveCreate","requestWaveRelease",
            "resequenceIntegrationErrorsInGroup", "reserveAvailableInventory", "reserveItemInventory", "reserveItemInventoryList", "reserveOrder", "reshipOrderLines", "resolveException", "restoreConfiguration", "restoreOrder", "retrieveShipment", "reworkQuote",
            "saveIntegrationError", "scheduleOrder", "scheduleOrderLines", "searchCatalogIndex", "sendBuyerResponse", "sendMail", "sendOrder", "sendOrderForApproval", "sendReturnReleaseToDCS", "shortOrder", "splitLine", "splitShipment", "startPhysicalCount",
            "startReceipt", "suggestOpenContainer", "syncInventoryDemand", "syncLoadedInventory", "synchronizeUsers", "transferInventoryOwnership", "transferLocationInventoryOwnership", "translateBarCode", "triggerAgent", "triggerRequestCollection",
            "unScheduleOrder", "unassignException", "unconfirmShipment", "undoBackRoomPick", "unpackShipment", "unreceiveOrder", "updateConversionRates", "updateCustomerAccountBalance", "updateCustomerAssignmentLookup", "updateExceptionReferences",
            "updateFutureInventory", "updateInventoryCost", "updateMasterInvoiceNo", "updateShipNodeCoordinates", "validateAuthAnswers", "validateConfiguration", "validateCoupon", "validateItemForOrdering", "validatePasswordResetRequest", 
            "validateReship", "verifyAddress", "verifyReceipt", "voidChargeTransaction", "voidInvoice", "voidTrackingNo"};
}
