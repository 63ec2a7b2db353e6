/*
 * Checks that AppReleaseInfo.main prints release values with "-t" and shows them in a dialog with
 * "-T". The window test runs main on its own thread, polls for a showing dialog, reads its
 * message, then closes it.
 */
package cyvidex;

import static org.junit.Assert.*;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.Test;

public class AppReleaseInfoTest {
	@Test
	public void textReportListsEveryValue() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Captures what main prints; the finally block restores the real stream even if main
		// throws.
		System.setOut(new PrintStream(buffer));
		try {
			AppReleaseInfo.main(new String[] {"-t"});
		} finally {
			System.setOut(out);
		}
		String report = buffer.toString();
		assertEquals(11, report.split("\n").length);
		assertTrue(report.contains("version: TS-3.3.0-SNAPSHOT\n"));
		assertTrue(report.contains("buildNumber: 1122\n"));
	}

	@Test(timeout = 30000)
	public void windowShowsValuesUntilClosed() throws Exception {
		FutureTask<Object> run = new FutureTask<>(() -> {
			AppReleaseInfo.main(new String[] {"-T"});
			return null;
		});
		// main blocks while the modal dialog is open, so it runs off the test thread.
		new Thread(run).start();
		JDialog dialog = null;
		while (dialog == null) {
			Thread.sleep(100);
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					dialog = (JDialog) window;
				}
			}
		}
		Object message = ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage();
		assertTrue(message.toString().contains("project: CyviDex\n"));
		// Closing the dialog lets main return; otherwise run.get waits until the timeout.
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
		run.get();
	}
}
