package cyvidex;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import javax.swing.JOptionPane;

/**
 * Shows the values of a release info class's getters as text or in a window.
 */
public class JReleaseInfoViewer {
	private String text = "";

	public JReleaseInfoViewer(Class<?> infoClass) throws Exception {
		Object info = infoClass.newInstance();
		for (PropertyDescriptor property : Introspector.getBeanInfo(infoClass, Object.class).getPropertyDescriptors()) {
			text += property.getName() + ": " + property.getReadMethod().invoke(info) + "\n";
		}
	}

	public void showText() {
		System.out.print(text);
	}

	public void showInfo() {
		JOptionPane.showMessageDialog(null, text);
	}
}
