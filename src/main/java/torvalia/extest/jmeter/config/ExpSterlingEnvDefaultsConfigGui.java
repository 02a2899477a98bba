/*
 * Builds a JMeter configuration panel that collects default HTTP settings (server, port, timeouts,
 * protocol, encoding, a fixed servlet path, proxy) plus a login user name and password, and saves
 * them into a ConfigTestElement. init lays out the panels, and each panel builder creates the text
 * field it hosts, so the fields exist only after init has run. modifyTestElement turns the field
 * values into a nested config element whose ARGUMENTS property carries the credentials as two HTTP
 * arguments. configure reads the same properties back and pulls the credentials out of those
 * arguments by name.
 */
package torvalia.extest.jmeter.config;

import torvalia.extest.jmeter.utils.ExpSterlingTstClientUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.config.ConfigTestElement;
import org.apache.jmeter.config.gui.AbstractConfigGui;
import org.apache.jmeter.gui.util.HorizontalPanel;
import org.apache.jmeter.gui.util.VerticalPanel;
import org.apache.jmeter.protocol.http.sampler.HTTPSamplerBase;
import org.apache.jmeter.protocol.http.util.HTTPArgument;
import org.apache.jmeter.testelement.TestElement;
import org.apache.jmeter.testelement.property.BooleanProperty;
import org.apache.jmeter.testelement.property.PropertyIterator;
import org.apache.jmeter.testelement.property.StringProperty;
import org.apache.jmeter.testelement.property.TestElementProperty;

public class ExpSterlingEnvDefaultsConfigGui extends AbstractConfigGui {

	/**
	 * This class configures the settings necessary to execute Torvalia behavior with Sterling
	 */
	private static final long serialVersionUID = 1L;
	
	// Some of the vars need to be set as a class var so their value can be replaced
	private JTextField domain;
	/**
	 * Shown blank when the stored port is "0"; any other stored text, such as "8080", is shown as
	 * is.
	 */
	private JTextField port;
	private JTextField proxyHost;
	private JTextField proxyPort;
	private JTextField proxyUser;
	private JTextField proxyPass;
	private JTextField connectTimeOut;
	private JTextField responseTimeOut;
	private JTextField protocol;
	private JTextField contentEncoding;
	private JTextField path;
	private JTextField sterlingUser;
	/**
	 * Read with getPassword as a char array and turned into a String when the password argument is
	 * built.
	 */
	private JPasswordField sterlingPassword;
	private JLabel expIcon;
	
	/**
	 * Written to the IMPLEMENTATION property on every save, whatever the user entered, so this
	 * choice is never taken from the form.
	 */
	public final static String IMPL_HTTP_CLIENT4="HttpClient4"; // $NON-NLS-1$

	
	public ExpSterlingEnvDefaultsConfigGui() {
		// Must run here, because every field is assigned inside a panel builder and clearFields,
		// configure and modifyConfigTestElement would meet null fields otherwise.
		init();
	}
	
	@Override
	public void clearGui() {
		// The base class resets its own name and comment part first; clearFields then resets every
		// field this class owns.
		super.clearGui();
		clearFields();
	}
	
	public void clearFields() {
		domain.setText(""); // $NON-NLS-1$
		// Reset to the servlet path rather than to empty, so a cleared form still holds the fixed
		// path that init put there.
		path.setText("/smcfs/interop/InteropHttpServlet"); // $NON-NLS-1$
		port.setText(""); // $NON-NLS-1$
		proxyHost.setText(""); // $NON-NLS-1$
		proxyPort.setText(""); // $NON-NLS-1$
		proxyUser.setText(""); // $NON-NLS-1$
		proxyPass.setText(""); // $NON-NLS-1$
		connectTimeOut.setText(""); // $NON-NLS-1$
		responseTimeOut.setText(""); // $NON-NLS-1$
		protocol.setText(""); // $NON-NLS-1$
		contentEncoding.setText(""); // $NON-NLS-1$	
		sterlingUser.setText("");
		sterlingPassword.setText("");
	}
	

	private void init() {
		setLayout(new BorderLayout());
		// getAllPanels has to run before the next lines, since the path field is created inside
		// getPathPanel.
		add(getAllPanels());
		
		//Set to a default, not allowed to be edited
		path.setText("/smcfs/interop/InteropHttpServlet"); // $NON-NLS-1$
		// Read-only for the user, yet configure still overwrites it from the stored PATH property.
		path.setEditable(false);

	}

	private final JPanel getAllPanels() {
		
		VerticalPanel rootPanel = new VerticalPanel();
		rootPanel.setBorder(makeBorder());

		// Torvalia Logo
		ImageIcon icon = ExpSterlingTstClientUtils.createImageIcon("/images/logo_torvalia.gif",
				"Torvalia Company Logo");
		// Kept in a field so the label stays reachable after layout; a missing image only affects
		// the icon shown.
		expIcon = new JLabel(icon);
		rootPanel.add(expIcon);
		rootPanel.add(Box.createVerticalStrut(5));
		// makeTitlePanel supplies the base class's name and comment fields, which
		// configureTestElement later saves.
		rootPanel.add(makeTitlePanel());
		rootPanel.add(Box.createVerticalStrut(5));
		VerticalPanel webRequestPanel = new VerticalPanel();
		webRequestPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				"HTTP Request")); //$NON-NLS-1$
		VerticalPanel pathProtoAndEncPanel = new VerticalPanel();
		pathProtoAndEncPanel.add(getProtocolAndEncodingPanel());
		pathProtoAndEncPanel.add(getPathPanel());
		webRequestPanel.add(pathProtoAndEncPanel);
		// Added to the root before webRequestPanel, although that panel is built first, so the web
		// server and timeout boxes appear above the HTTP request box.
		rootPanel.add(getWebServerTimeoutPanel()); // add Web server domain and timeout panels
		rootPanel.add(Box.createVerticalStrut(5));
		rootPanel.add(webRequestPanel);
		rootPanel.add(Box.createVerticalStrut(5));
		rootPanel.add(getSterlingCredentialsPanel());
		rootPanel.add(Box.createVerticalStrut(5));
		rootPanel.add(getProxyServerPanel());
		return rootPanel;
	}
	


	protected final JPanel getProxyServerPanel() {
		HorizontalPanel proxyServer = new HorizontalPanel();
		// The proxy host and port go side by side, and the user and password pair is placed to
		// their right in proxyServerPanel.
		proxyServer.add(getProxyHostPanel(), BorderLayout.CENTER);
		proxyServer.add(getProxyPortPanel(),BorderLayout.EAST);

		HorizontalPanel proxyLogin = new HorizontalPanel();
		proxyLogin.add(getProxyUserPanel());
		proxyLogin.add(getProxyPassPanel());


		HorizontalPanel proxyServerPanel = new HorizontalPanel();
		proxyServerPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				"Proxy Server")); // $NON-NLS-1$
		proxyServerPanel.add(proxyServer, BorderLayout.CENTER);
		proxyServerPanel.add(proxyLogin,BorderLayout.EAST);
		return proxyServerPanel;
	}

	private JPanel getProxyPortPanel() {
		// The column count only sizes the field; nothing checks that the text is a number before
		// it is saved as PROXYPORT.
		proxyPort = new JTextField(4);
		JLabel label = new JLabel("Port Number:"); // $NON-NLS-1$
		label.setLabelFor(proxyPort);

		JPanel pane = new JPanel(new BorderLayout(5, 0));
		pane.add(label, BorderLayout.WEST);
		pane.add(proxyPort, BorderLayout.CENTER);
		return pane;
	}
	
	private JPanel getProxyHostPanel() {
		proxyHost = new JTextField(20);
		JLabel label = new JLabel("Server Name or IP:"); // $NON-NLS-1$
		label.setLabelFor(proxyHost);

		JPanel pane = new JPanel(new BorderLayout(5, 0));
		pane.add(label, BorderLayout.WEST);
		pane.add(proxyHost, BorderLayout.CENTER);
		return pane;
	}

	private JPanel getProxyUserPanel() {
		proxyUser = new JTextField(5);
		JLabel label = new JLabel("Username:"); // $NON-NLS-1$
		label.setLabelFor(proxyUser);

		JPanel pane = new JPanel(new BorderLayout(5, 0));
		pane.add(label, BorderLayout.WEST);
		pane.add(proxyUser, BorderLayout.CENTER);
		return pane;
	}
	
	private JPanel getProxyPassPanel() {
		// A plain text field, unlike the login password, so the proxy password is shown in the
		// clear.
		proxyPass = new JTextField(5);
		JLabel label = new JLabel("Password:"); // $NON-NLS-1$
		label.setLabelFor(proxyPass);

		JPanel pane = new JPanel(new BorderLayout(5, 0));
		pane.add(label, BorderLayout.WEST);
		pane.add(proxyPass, BorderLayout.CENTER);
		return pane;
	}
	
	protected JPanel getProtocolAndEncodingPanel() {
		protocol = new JTextField(10);
		contentEncoding = new JTextField(10);
		JLabel protocolLabel = new JLabel("Protocol:"); // $NON-NLS-1$
		protocolLabel.setLabelFor(protocol);
		JLabel contentEncodingLabel = new JLabel("Content encoding:"); // $NON-NLS-1$
		contentEncodingLabel.setLabelFor(contentEncoding);

		JPanel panel = new HorizontalPanel();
		panel.add(protocolLabel);
		panel.add(protocol);

		panel.add(Box.createHorizontalStrut(5));
		// Taken after only the protocol label, field and one strut are added, so the minimum size
		// covers the protocol half and not the encoding half.
		panel.setMinimumSize(panel.getPreferredSize());
		panel.add(Box.createHorizontalStrut(5));

		panel.add(contentEncodingLabel);
		panel.add(contentEncoding);

		return panel;
	}
	
	protected Component getPathPanel() {
		// Created here with no text; init fills in the servlet path once the panel exists.
		path = new JTextField(15);
		JLabel label = new JLabel("Path:"); // $NON-NLS-1$
		label.setLabelFor(path);

		JPanel pathPanel = new JPanel(new BorderLayout(5, 0));
		pathPanel.add(label, BorderLayout.WEST);
		pathPanel.add(path, BorderLayout.CENTER);
		// Fixes the minimum to the preferred size so the label and field are not squeezed below
		// their natural width.
		pathPanel.setMinimumSize(pathPanel.getPreferredSize());

		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(pathPanel);

		return panel;
	}

	protected final JPanel getWebServerTimeoutPanel() {

		HorizontalPanel webServerPanel = new HorizontalPanel();
		webServerPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				"Web Server")); // $NON-NLS-1$
		JPanel domainPanel = getDomainPanel();
		JPanel portPanel = getPortPanel();
		webServerPanel.add(domainPanel, BorderLayout.CENTER);
		webServerPanel.add(portPanel, BorderLayout.EAST);

		HorizontalPanel timeOut = new HorizontalPanel();
		timeOut.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				"Timeouts (milliseconds)")); // $NON-NLS-1$
		JPanel connPanel = getConnectTimeOutPanel();
		JPanel reqPanel = getResponseTimeOutPanel();
		timeOut.add(connPanel);
		timeOut.add(reqPanel);

		VerticalPanel webServerTimeoutPanel = new VerticalPanel();
		// The web server box is stacked over the timeouts box, and the wrapper bigPanel adds one
		// more vertical level.
		webServerTimeoutPanel.add(webServerPanel, BorderLayout.CENTER);
		webServerTimeoutPanel.add(timeOut, BorderLayout.EAST);

		VerticalPanel bigPanel = new VerticalPanel();
		bigPanel.add(webServerTimeoutPanel);

		return bigPanel;
	}
	
	private JPanel getSterlingCredentialsPanel() {
		HorizontalPanel credPanel = new HorizontalPanel();
		// Both labels inside are blue, like domain and port, marking the fields the form treats as
		// mandatory.
		credPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Sterling Login Credentials")); 
		JPanel sterUserPanel = getSterlingUserNamePanel();
		JPanel sterPasswordPanel = getSterlingPasswordPanel();
		credPanel.add(sterUserPanel);
		credPanel.add(sterPasswordPanel);
		return credPanel;
	}
	
	private JPanel getPortPanel() {
		port = new JTextField(4);
		JLabel label = new JLabel("Port Number:"); // $NON-NLS-1$
		//Change color to Blue
		label.setForeground(Color.BLUE);
		label.setLabelFor(port);

		JPanel pane = new JPanel(new BorderLayout(5, 0));
		pane.add(label, BorderLayout.WEST);
		pane.add(port, BorderLayout.CENTER);
		return pane;
	}
	
	private JPanel getDomainPanel() {
		domain = new JTextField(20);
		JLabel label = new JLabel("Server Name or IP:"); // $NON-NLS-1$
		//Change color to Blue
		label.setForeground(Color.BLUE);
		label.setLabelFor(domain);

		JPanel pane = new JPanel(new BorderLayout(5, 0));
		pane.add(label, BorderLayout.WEST);
		pane.add(domain, BorderLayout.CENTER);
		return pane;
	}
	
	private JPanel getConnectTimeOutPanel() {
		// Values are in milliseconds per the surrounding border title; no check makes sure the
		// text is numeric.
		connectTimeOut = new JTextField(4);
		JLabel label = new JLabel("Connect:"); // $NON-NLS-1$
		label.setLabelFor(connectTimeOut);

		JPanel pane = new JPanel(new BorderLayout(5, 0));
		pane.add(label, BorderLayout.WEST);
		pane.add(connectTimeOut, BorderLayout.CENTER);
		return pane;
	}
	
	private JPanel getSterlingUserNamePanel() {
		// Blue letter to help user identify clearly the mandatory field.
		sterlingUser = new JTextField(30);
		JLabel label = new JLabel("User Name:"); // $NON-NLS-1$
		label.setForeground(Color.BLUE);
		label.setLabelFor(sterlingUser);

		JPanel pane = new JPanel(new BorderLayout(5, 0));
		pane.add(label, BorderLayout.WEST);
		pane.add(sterlingUser, BorderLayout.CENTER);
		return pane;
	}
	
	private JPanel getSterlingPasswordPanel() {
		sterlingPassword = new JPasswordField(30);
		JLabel label = new JLabel("Password:"); // $NON-NLS-1$
		label.setForeground(Color.BLUE);
		label.setLabelFor(sterlingPassword);

		JPanel pane = new JPanel(new BorderLayout(5, 0));
		pane.add(label, BorderLayout.WEST);
		pane.add(sterlingPassword, BorderLayout.CENTER);
		return pane;
	}

	private JPanel getResponseTimeOutPanel() {
		responseTimeOut = new JTextField(4);
		// Unlike the "Connect:" label this text has no colon; it is only display text.
		JLabel label = new JLabel("Response"); // $NON-NLS-1$
		label.setLabelFor(responseTimeOut);

		JPanel pane = new JPanel(new BorderLayout(5, 0));
		pane.add(label, BorderLayout.WEST);
		pane.add(responseTimeOut, BorderLayout.CENTER);
		return pane;
	}
	

	@Override
	public String getLabelResource() {
		// Returns the same text as getStaticLabel, so both lookups give one title.
		return "Torvalia Sterling Environment Defaults"; // $NON-NLS-1$
	}
	

	@Override
	public String getStaticLabel() {
		return "Torvalia Sterling Environment Defaults"; // $NON-NLS-1$
	}

	@Override
	public TestElement createTestElement() {
		// A fresh element is filled straight from the current field values by modifyTestElement.
		ConfigTestElement config = new ConfigTestElement();
		modifyTestElement(config);
		return config;
	}
	
	
	@Override
	public void modifyTestElement(TestElement config) {
		ConfigTestElement cfg = (ConfigTestElement) config;
		// Built before cfg is cleared, from the fields only, so nothing already in cfg leaks into
		// it.
		ConfigTestElement el = (ConfigTestElement) createConfigTestElement();
		cfg.clear();
		// After the clear, cfg gets only the nested element's properties (arguments, server,
		// proxy, timeouts and so on).
		cfg.addConfigElement(el);
		// Run last so the name and GUI class set by the base class are applied on top of the
		// merged values.
		super.configureTestElement(config);
	}
	
	@Override
	public void configure(TestElement element) {
		super.configure(element);
		// Wipes every field first, so a property missing from the element leaves its field blank
		// or at the default path instead of keeping an earlier element's value.
		clearFields();
		setName(element.getName());
		// The ARGUMENTS object value may be null or of another type; configureUserAndPassHTTPArgs
		// then skips it, because instanceof is false for both.
		configureUserAndPassHTTPArgs((TestElement) element.getProperty(HTTPSamplerBase.ARGUMENTS).getObjectValue());
		domain.setText(element.getPropertyAsString(HTTPSamplerBase.DOMAIN));
		String portString = element.getPropertyAsString(HTTPSamplerBase.PORT);
		// Only display the port number if it is meaningfully specified
		if (portString.equals("0")) { // $NON-NLS-1$
			port.setText(""); // $NON-NLS-1$
		} else {
			port.setText(portString);
		}
		proxyHost.setText(element.getPropertyAsString(HTTPSamplerBase.PROXYHOST));
		proxyPort.setText(element.getPropertyAsString(HTTPSamplerBase.PROXYPORT));
		proxyUser.setText(element.getPropertyAsString(HTTPSamplerBase.PROXYUSER));
		proxyPass.setText(element.getPropertyAsString(HTTPSamplerBase.PROXYPASS));
		connectTimeOut.setText(element.getPropertyAsString(HTTPSamplerBase.CONNECT_TIMEOUT));
		responseTimeOut.setText(element.getPropertyAsString(HTTPSamplerBase.RESPONSE_TIMEOUT));
		protocol.setText(element.getPropertyAsString(HTTPSamplerBase.PROTOCOL));
		contentEncoding.setText(element.getPropertyAsString(HTTPSamplerBase.CONTENT_ENCODING));
		path.setText(element.getPropertyAsString(HTTPSamplerBase.PATH));

	}
	
	private void configureUserAndPassHTTPArgs(TestElement element) {
		// Only an Arguments object is read; any other value leaves the credential fields as
		// clearFields left them.
		if (element instanceof Arguments) {
			// Converting first turns plain arguments into HTTPArgument objects, which is what
			// makes the cast in the loop hold.
			HTTPArgument.convertArgumentsToHTTP((Arguments) element);
			PropertyIterator iter = ((Arguments) element).getArguments().iterator();
			while (iter.hasNext()) {
				HTTPArgument arg = (HTTPArgument) iter.next().getObjectValue();
				// Names are matched after trimming, so " YFSEnvironment.userId " also matches; if
				// a name appears twice, the last value wins.
				if(arg.getName().trim().equals("YFSEnvironment.userId"))
				{
					sterlingUser.setText(arg.getValue().trim());
				}
				if(arg.getName().trim().equals("YFSEnvironment.password"))
				{
					// Values are trimmed too, so leading or trailing spaces in a stored password
					// are dropped when it is shown.
					sterlingPassword.setText(arg.getValue().trim());
				}
			}
		}
	}
	
	
	public TestElement createConfigTestElement() {
        ConfigTestElement element = new ConfigTestElement();
        // Filled first, since modifyConfigTestElement clears the element before it writes.
        modifyConfigTestElement(element);
        element.setName(getName());
        // The GUI class points back to this panel, and the test class is ConfigTestElement itself.
        element.setProperty(TestElement.GUI_CLASS, this.getClass().getName());
        element.setProperty(TestElement.TEST_CLASS, element.getClass().getName());

        return element;
    }
	
	private TestElement createUserandPassHTTPArgs()
	{
		Arguments args = new Arguments();
		
		HTTPArgument httpArgUserName = new HTTPArgument("YFSEnvironment.userId", sterlingUser.getText());
		// Sent as name=value even when the value is empty, and never URL-encoded, so characters
		// such as & or = in the user name go out unchanged.
		httpArgUserName.setUseEquals(true);
		httpArgUserName.setAlwaysEncoded(false);
		args.addArgument(httpArgUserName);
		
		// A new String is made from the char array because HTTPArgument takes a String value.
		HTTPArgument httpArgPassword = new HTTPArgument("YFSEnvironment.password", new String(sterlingPassword.getPassword()));
		httpArgPassword.setUseEquals(true);
		httpArgPassword.setAlwaysEncoded(false);
		args.addArgument(httpArgPassword);
		
		// Marks the argument list as owned by this panel and enabled, as a stand-alone Arguments
		// element would be.
		args.setProperty(new StringProperty(TestElement.GUI_CLASS, this.getClass().getName()));
		
		args.setProperty(new StringProperty(TestElement.TEST_CLASS, args.getClass().getName()));
		
		args.setProperty(new BooleanProperty(TestElement.ENABLED, true));
		
		// The caller receives a clone, not the instance built here.
		return (TestElement) args.clone();
	}


	public void modifyConfigTestElement(TestElement element) {

        // Get rid of any existing config elements
        element.clear();

	    // The cast holds because createUserandPassHTTPArgs always returns a clone of an Arguments
	    // object.
	    Arguments newArgs = (Arguments) createUserandPassHTTPArgs();
	    // The list already holds HTTPArgument objects; converting again keeps the stored form the
	    // same as the one configureUserAndPassHTTPArgs reads.
	    HTTPArgument.convertArgumentsToHTTP(newArgs);

	    // Stored as a nested element property, which is why configure reads it with
	    // getObjectValue.
	    element.setProperty(new TestElementProperty(HTTPSamplerBase.ARGUMENTS, newArgs));



        //==============
        // General config panel default values
        //==============
	    element.setProperty(HTTPSamplerBase.DOMAIN, domain.getText());
        // Saved as raw text; an empty port field is stored as empty text, not as "0".
        element.setProperty(HTTPSamplerBase.PORT, port.getText());
        // The three-argument form passes "" as the default, so an empty proxy field counts as the
        // default rather than as an entered value.
        element.setProperty(HTTPSamplerBase.PROXYHOST, proxyHost.getText(), ""); // $NON-NLS-1$
        element.setProperty(HTTPSamplerBase.PROXYPORT, proxyPort.getText(), ""); // $NON-NLS-1$
        element.setProperty(HTTPSamplerBase.PROXYUSER, proxyUser.getText(), ""); // $NON-NLS-1$
        element.setProperty(HTTPSamplerBase.PROXYPASS, proxyPass.getText(), ""); // $NON-NLS-1$
        element.setProperty(HTTPSamplerBase.CONNECT_TIMEOUT, connectTimeOut.getText());
        element.setProperty(HTTPSamplerBase.RESPONSE_TIMEOUT, responseTimeOut.getText());
        element.setProperty(HTTPSamplerBase.PROTOCOL, protocol.getText());
        element.setProperty(HTTPSamplerBase.CONTENT_ENCODING, contentEncoding.getText());
        // The path comes from the read-only field, so it is normally the servlet path set by init
        // or clearFields.
        element.setProperty(HTTPSamplerBase.PATH, path.getText());
		element.setProperty(HTTPSamplerBase.IMPLEMENTATION, IMPL_HTTP_CLIENT4);
		// Always stored as "4", a fixed value with no field on the form.
		element.setProperty(HTTPSamplerBase.CONCURRENT_POOL, "4");
  }

	

}
