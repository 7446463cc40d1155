/*
 * Opens the console example and expects text printed through System.out afterwards to appear in
 * the window's TextArea right after the example's own line.
 */
package torreria.tela.mainAHT;

import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.TextArea;
import java.io.PrintStream;

import javax.swing.JFrame;

import org.junit.Test;

public class ExemploTelaConsoleTest {

	@Test
	public void mostraNaJanelaOQueEImpressoNoSystemOut() throws Exception {
		// Both streams are kept and restored in finally because the test expects the example to
		// send System.out into the window.
		PrintStream out = System.out;
		PrintStream err = System.err;
		try {
			ExemploTelaConsole.main(new String[0]);
			System.out.println("não");
			JFrame janela = null;
			for (Frame frame : Frame.getFrames()) {
				if ("Exemplo de Tela Console Rápido".equals(frame.getTitle()) && frame.isShowing()) {
					janela = (JFrame) frame;
				}
			}
			String texto = ((TextArea) janela.getContentPane().getComponent(0)).getText();
			assertTrue(texto, texto.contains("Imprimindo esse texto no console / textArea via System.out.println()\nnão"));
			janela.dispose();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
	}
}
