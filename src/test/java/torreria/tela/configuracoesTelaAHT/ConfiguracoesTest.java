/*
 * Exercises Configuracoes against the two properties files in the working directory: loading a
 * label whose settings file holds nothing, and keeping passwords that differ only in case as
 * separate saved entries, each with its own algorithm.
 */
package torreria.tela.configuracoesTelaAHT;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Before;
import org.junit.Test;

public class ConfiguracoesTest {

	/**
	 * Deleting both files before each test keeps entries from earlier tests or runs out of the
	 * results.
	 */
	@Before
	public void apagaArquivos() {
		new File("salvaCamposDaTela.properties").delete();
		new File("salvaCamposDaTelaCombo.properties").delete();
	}

	@Test
	public void arquivoDeConfiguracoesVazioCarregaTextosVazios() throws Exception {
		new File("salvaCamposDaTela.properties").createNewFile();
		FileWriter combo = new FileWriter("salvaCamposDaTelaCombo.properties");
		// The combo file maps a key to the label passed to the loader while the settings file
		// stays empty, so every field is expected to load as an empty string.
		combo.write("chaveSemCampos=rotuloSemCampos\n");
		combo.close();
		MbTelaCampos mbTelaCampos = new MbTelaCampos();
		Configuracoes.loadConfigsEConfigsGrupoComboNoManagedBeanTelaCampos(mbTelaCampos, "rotuloSemCampos");
		assertEquals("", mbTelaCampos.getDescricaoParaOSave());
		assertEquals("", mbTelaCampos.getCheckBoxRadioBox());
		assertEquals("", mbTelaCampos.getCampo1DaTela());
	}

	@Test
	public void senhasQueDiferemSoNaCaixaVoltamCadaUmaComSeuAlgoritmo() throws Exception {
		salva("Segredo12", "DES");
		salva("segredo12", "TrippleDES");
		MbTelaCampos mbTelaCampos = new MbTelaCampos();
		Configuracoes.loadConfigsEConfigsGrupoComboNoManagedBeanTelaCampos(mbTelaCampos, "Segredo12");
		assertEquals("Segredo12", mbTelaCampos.getDescricaoParaOSave());
		assertEquals("DES", mbTelaCampos.getCheckBoxRadioBox());
		Configuracoes.loadConfigsEConfigsGrupoComboNoManagedBeanTelaCampos(mbTelaCampos, "segredo12");
		assertEquals("segredo12", mbTelaCampos.getDescricaoParaOSave());
		assertEquals("TrippleDES", mbTelaCampos.getCheckBoxRadioBox());
	}

	/**
	 * Starts from a bean filled with blanks so only the password and the algorithm carry values
	 * into saveConfigs.
	 */
	private static void salva(String senha, String algoritmo) throws Exception {
		MbTelaCampos mbTelaCampos = new MbTelaCampos();
		Configuracoes.limpaConteudoDosAtributosDoManagedBeanTelaCamposComBranco(mbTelaCampos);
		mbTelaCampos.setDescricaoParaOSave(senha);
		mbTelaCampos.setCheckBoxRadioBox(algoritmo);
		Configuracoes.saveConfigs(mbTelaCampos, "teste", senha, senha);
	}
}
