package torreria.utilAHT.telaUtilAHT;

import java.awt.TextArea;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class TelaConsoleRapido  extends JFrame {
	/**
	 * Redirects System.out and System.err to the window's text area for the rest of the process,
	 * so every later print appears there.
	 */
	public static JFrame montaTela(String titulo, int x, int y, int largura, int altura) {
		JFrame tela = new TelaConsoleRapido();
		tela.setTitle(titulo);
		tela.setBounds(x, y, largura, altura);
		
		// CRIA TEXTAREA E SObrescreve System.out E System.err PARA EXIBIR NA tela
		TextArea textArea = new TextArea();
		SystemOutEscreveNoTextArea systemOutEscreveNoTextArea = new SystemOutEscreveNoTextArea(textArea);
		PrintStream ps = new PrintStream(systemOutEscreveNoTextArea);
		System.setOut(ps);
		System.setErr(ps);
		//CRIA TEXTAREA E SObrescreve System.out E System.err PARA EXIBIR NA tela FIM
		
		
		tela.add(textArea);
		// Closing this window ends the whole application.
		tela.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		tela.setVisible(true);
		return tela;
	}
}
