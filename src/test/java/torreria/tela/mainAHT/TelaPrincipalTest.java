/*
 * Drives the real main window from the test thread: buttons are clicked on the event thread, the
 * output area and dialogs are polled until they reach the expected state, and saved history is
 * checked in the properties files. One window and one pair of files serve the whole class, so
 * history saved by one test stays visible to the others.
 */
package torreria.tela.mainAHT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileReader;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import torreria.criptografiaSimetricaAHT.CriptografiaDesAHT;
import torreria.criptografiaSimetricaAHT.CriptografiaTripleDesAHT;
import torreria.tela.configuracoesTelaAHT.Configuracoes;
import torreria.tela.configuracoesTelaAHT.MbTelaCampos;
import torreria.utilAHT.telaUtilAHT.TelaAbstrata;

/**
 * Usa a tela que TelaPrincipal.main monta, uma vez para a classe; cada teste usa suas próprias senhas.
 */
public class TelaPrincipalTest {

	/**
	 * Controls found once in abreATela by button text, by icon description or, for the combo, by
	 * type.
	 */
	private static JButton criptografar;
	private static JButton descriptografar;
	private static JButton ajuda;
	private static JButton apagar;
	private static JComboBox combo;

	@BeforeClass
	public static void abreATela() throws Exception {
		// Removing the history files before main runs lets the window start with an empty combo.
		new File("salvaCamposDaTela.properties").delete();
		new File("salvaCamposDaTelaCombo.properties").delete();
		TelaPrincipal.main(new String[0]);
		// The components are searched on the event thread, after main has built the window.
		SwingUtilities.invokeAndWait(() -> {
			criptografar = (JButton) acha(TelaAbstrata.tela, "Criptografar");
			descriptografar = (JButton) acha(TelaAbstrata.tela, "Descriptografar");
			ajuda = (JButton) acha(TelaAbstrata.tela, "Help");
			apagar = (JButton) acha(TelaAbstrata.tela, "Delete Config");
			combo = (JComboBox) acha(TelaAbstrata.tela, null);
		});
	}

	@Test
	public void criptografaComTripleDes() throws Exception {
		// The expected ciphertext is recomputed with the same class and password, and the window
		// must print that same text.
		String saida = executa(criptografar, "texto secreto", "senhaCripto1", TelaPrincipal.jRadioButtonTripleDes2);
		assertTrue(saida, saida.contains("1)Texto criptografado com algoritmo TripleDes utilizando a senha senhaCripto1:"));
		assertTrue(saida, saida.contains(new CriptografiaTripleDesAHT("senhaCripto1").encrypt("texto secreto")));
	}

	@Test
	public void descriptografaComDes() throws Exception {
		String cifrado = new CriptografiaDesAHT("senhaDes12").encrypt("texto original");
		String saida = executa(descriptografar, cifrado, "senhaDes12", TelaPrincipal.jRadioButtonDES1);
		assertTrue(saida, saida.contains("2)Texto descriptografado com algoritmo DES utilizando a senha senhaDes12:"));
		assertTrue(saida, saida.contains("texto original"));
	}

	@Test
	public void historicoGuardaVoltaEApagaSenhaEAlgoritmo() throws Exception {
		executa(criptografar, "a", "HistoricoUm1", TelaPrincipal.jRadioButtonDES1);
		executa(criptografar, "a", "HistoricoDois2", TelaPrincipal.jRadioButtonTripleDes2);
		MbTelaCampos novaExecucao = new MbTelaCampos();
		// A fresh bean loaded with an empty label is expected to get the last saved entry, here
		// HistoricoDois2 with TrippleDES.
		Configuracoes.loadConfigsEConfigsGrupoComboNoManagedBeanTelaCampos(novaExecucao, "");
		assertEquals("HistoricoDois2", novaExecucao.getDescricaoParaOSave());
		assertEquals("TrippleDES", novaExecucao.getCheckBoxRadioBox());

		// Choosing a history item is expected to fill the password field and select the saved
		// algorithm's radio button.
		SwingUtilities.invokeAndWait(() -> combo.setSelectedItem("HistoricoUm1"));
		assertEquals("HistoricoUm1", combo.getSelectedItem());
		assertEquals("HistoricoUm1", TelaAbstrata.textFieldDescricaoParaOSaveSenha.getText());
		assertTrue(TelaPrincipal.jRadioButtonDES1.isSelected());

		// Clicked with invokeLater because the confirmation dialog is modal and would block
		// invokeAndWait until it is answered.
		SwingUtilities.invokeLater(() -> apagar.doClick());
		fecha(dialogo("Tem certeza?"), JOptionPane.YES_OPTION);
		// Deletion is complete once the item has left the combo model and both files; the other
		// entry must survive.
		espera(() -> ((javax.swing.DefaultComboBoxModel) combo.getModel()).getIndexOf("HistoricoUm1") < 0
				&& !arquivo("salvaCamposDaTelaCombo.properties").containsValue("HistoricoUm1")
				&& !arquivo("salvaCamposDaTela.properties").containsKey("HistoricoUm1.descricaoParaOSave"));
		assertTrue(arquivo("salvaCamposDaTelaCombo.properties").containsValue("HistoricoDois2"));
	}

	@Test
	public void ajudaMostraOManual() throws Exception {
		SwingUtilities.invokeLater(() -> ajuda.doClick());
		JOptionPane manual = dialogo("Manual - Dicas de Utilização");
		assertTrue(manual.getMessage().toString().contains("Para o algoritmo TripleDES, todos os caracteres da senha"));
		fecha(manual, JOptionPane.OK_OPTION);
	}

	@Test
	public void senhaVaziaMostraErroSemCriptografar() throws Exception {
		clica(criptografar, "texto", "", TelaPrincipal.jRadioButtonDES1);
		JOptionPane erro = dialogo("Erro");
		assertEquals("Senha não informada! Favor informar uma senha", erro.getMessage());
		fecha(erro, JOptionPane.OK_OPTION);
		espera(() -> criptografar.isShowing());
		// After the error dialog closes, the output area must hold no encryption result.
		assertFalse(TelaPrincipal.textAreaSaida.getText().contains("Texto criptografado"));
	}

	/**
	 * Sets up the fields synchronously, then clicks without waiting, so a modal dialog opened by
	 * the button cannot stall the test thread.
	 */
	private static void clica(JButton botao, String texto, String senha, JRadioButton algoritmo) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			TelaPrincipal.textAreaSaida.setText("");
			TelaPrincipal.textAreaCampo1TextoSource.setText(texto);
			TelaAbstrata.textFieldDescricaoParaOSaveSenha.setText(senha);
			algoritmo.setSelected(true);
		});
		SwingUtilities.invokeLater(() -> botao.doClick());
	}

	private static String executa(JButton botao, String texto, String senha, JRadioButton algoritmo) throws Exception {
		clica(botao, texto, senha, algoritmo);
		// Done when the completion marker is printed and the button is showing again.
		espera(() -> TelaPrincipal.textAreaSaida.getText().contains("...Concluido em") && botao.isShowing());
		return TelaPrincipal.textAreaSaida.getText();
	}

	private static void espera(Callable<Boolean> condicao) throws Exception {
		// Polls every 50 ms for up to 30 seconds and fails with tempo esgotado when the time runs
		// out; the condition runs on the test thread.
		long limite = System.currentTimeMillis() + 30000;
		while (!condicao.call()) {
			assertTrue("tempo esgotado", System.currentTimeMillis() < limite);
			Thread.sleep(50);
		}
	}

	/** O botão com esse texto ou com um ícone com essa descrição; com null, a combo. */
	private static Component acha(Container container, String nome) {
		// Depth-first over nested containers, returning the first match in component order, or
		// null.
		for (Component componente : container.getComponents()) {
			if (nome == null ? componente instanceof JComboBox
					: componente instanceof AbstractButton && (nome.equals(((AbstractButton) componente).getText())
							|| ((AbstractButton) componente).getIcon() instanceof ImageIcon
									&& nome.equals(((ImageIcon) ((AbstractButton) componente).getIcon()).getDescription())))
				return componente;
			if (componente instanceof Container) {
				Component achado = acha((Container) componente, nome);
				if (achado != null)
					return achado;
			}
		}
		return null;
	}

	private static JOptionPane dialogo(String titulo) throws Exception {
		JOptionPane[] achado = new JOptionPane[1];
		espera(() -> {
			for (Window janela : Window.getWindows()) {
				// The JOptionPane is taken as the first component of the dialog's content pane; if
				// several showing dialogs match, the last in window order wins.
				if (janela instanceof JDialog && janela.isShowing() && titulo.equals(((JDialog) janela).getTitle()))
					achado[0] = (JOptionPane) ((JDialog) janela).getContentPane().getComponent(0);
			}
			return achado[0] != null;
		});
		return achado[0];
	}

	private static void fecha(JOptionPane dialogo, int resposta) throws Exception {
		// Setting the value closes a JOptionPane dialog and gives it that answer.
		SwingUtilities.invokeAndWait(() -> dialogo.setValue(resposta));
	}

	private static Properties arquivo(String nome) throws Exception {
		Properties properties = new Properties();
		// Reads the file afresh on each call so polling sees what the window has just written.
		try (FileReader leitor = new FileReader(nome)) {
			properties.load(leitor);
		}
		return properties;
	}
}
