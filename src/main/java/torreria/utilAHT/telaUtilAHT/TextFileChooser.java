package torreria.utilAHT.telaUtilAHT;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Campo de texto com um botão que abre o fileChooser e coloca no campo o caminho do arquivo escolhido.
 */
public class TextFileChooser extends JPanel {

	private static final long serialVersionUID = 1L;

	public TextFileChooser(final JFileChooser fileChooser, String texto, int colunas) {
		super(new FlowLayout());
		// The field is final so the anonymous listener can set its text.
		final JTextField textField = new JTextField(texto, colunas);
		JButton botao = new JButton("...");
		botao.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The panel is the dialog's parent. If the dialog is cancelled or fails, the field
				// keeps its current text.
				if (fileChooser.showOpenDialog(TextFileChooser.this) == JFileChooser.APPROVE_OPTION) {
					textField.setText(fileChooser.getSelectedFile().getAbsolutePath());
				}
			}
		});
		add(textField);
		add(botao);
	}
}
