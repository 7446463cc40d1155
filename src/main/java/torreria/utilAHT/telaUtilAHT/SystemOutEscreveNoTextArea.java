package torreria.utilAHT.telaUtilAHT;

import java.awt.TextArea;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Escreve no textArea, como texto, o que for escrito nesse OutputStream; os bytes são lidos com o
 * charset padrão, o mesmo que um PrintStream usa para gerá-los.
 */
public class SystemOutEscreveNoTextArea extends OutputStream {

	private TextArea textArea;

	public SystemOutEscreveNoTextArea(TextArea textArea) {
		this.textArea = textArea;
	}

	@Override
	public void write(int b) {
		// Each byte is decoded alone, so with a multi-byte charset a character written one byte at
		// a time shows wrong.
		write(new byte[] { (byte) b }, 0, 1);
	}

	@Override
	public void write(byte[] b, int off, int len) {
		textArea.append(new String(b, off, len, Charset.defaultCharset()));
	}
}
