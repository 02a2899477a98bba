/*
 * Static helpers for a Swing client that load an icon from a classpath resource and print the
 * caller's stack trace.
 */
package torvalia.extest.jmeter.utils;

import java.net.URL;

import javax.swing.ImageIcon;

public class ExpSterlingTstClientUtils {

	/**
	 * Returns an ImageIcon, or null if the path was invalid.
	 */
	public static ImageIcon createImageIcon(String path, String description) {
		// A path without a leading "/" resolves relative to this class's package; a missing
		// resource gives null.
		URL imgURL = ExpSterlingTstClientUtils.class.getResource(path);
		if (imgURL != null) {
			return new ImageIcon(imgURL, description);
		} else {
			System.err.println("Couldn't find file: " + path);
			return null;
		}
	}	
	
	public static void printCurrentStackTrace() {
	     System.out.println("<<<<<<<<<<<<<<<<<<<<<<<<Begin-stack trace>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
	     StackTraceElement stackTraceElements[] = (new Throwable()).getStackTrace();
	     int stackSize = stackTraceElements.length;
	     // Index 1 skips this method's own frame, so output starts at the caller.
	     for(int cnt=1;cnt < stackSize;cnt++) {
	           System.out.println(stackTraceElements[cnt].toString());
	     }
	     System.out.println("<<<<<<<<<<<<<<<<<<<<<<<<End-stack trace>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");           
	}	
}
