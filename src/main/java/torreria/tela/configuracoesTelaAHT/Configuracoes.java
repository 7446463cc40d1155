package torreria.tela.configuracoesTelaAHT;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.swing.JComboBox;

/**
 * Keeps screen fields in two files under the working directory: one maps a prefix key to its combo
 * label, the other holds field values both plain and as prefix.fieldName. The Properties objects
 * are static and only loaded into, never cleared, so keys persist in memory across calls.
 */
public class Configuracoes {

	private static String FILE_NAME_COMBO = "salvaCamposDaTelaCombo.properties";
	private static String FILE_NAME_PROPERTIES = "salvaCamposDaTela.properties";
	private static final String SEPARADOR = ".";
	private static File fileProperties = new File(Configuracoes.FILE_NAME_PROPERTIES);
	private static File fileCombo = new File(Configuracoes.FILE_NAME_COMBO);
	private static Properties properties = new Properties();
	private static Properties propertiesCombo = new Properties();

	/**
	 * Chamado na primeira execução, quando o arquivo da combo ainda não existe. Lugar para adicionar saves pré-definidos;
	 * atualmente não adiciona nenhum.
	 */
	private static void adicionaCamposPreDefinidosNaListaDeSaves() {

	}

	/**
	 * Formato salvo em FILE_NAME_COMBO.properties: <br/>
	 * key1 = value1 <br/>
	 * key2 = value2<br/>
	 * 
	 * 
	 * @throws IOException
	 */
	private static String getChaveAPartirDoItemSelecionadoNaCombo(String itemSelecionadoNaCombo) throws IOException {
		if (!fileCombo.exists()) {
			fileCombo.createNewFile();
			adicionaCamposPreDefinidosNaListaDeSaves();
		}

		FileReader fileReaderCombo = new FileReader(fileCombo);
		propertiesCombo.load(fileReaderCombo);

		Enumeration enumeration = propertiesCombo.keys();
		String chave = "";
		String valor = "";
		while (enumeration.hasMoreElements()) {
			chave = (String) enumeration.nextElement();
			valor = (String) propertiesCombo.get(chave);
			// Labels are passwords, so they must match exactly.
			if (valor.equals(itemSelecionadoNaCombo))
				return chave;
		}
		// An empty result makes callers fall back to the unprefixed field names.
		return "";
	}

	/**
	 * Formato salvo em FILE_NAME_PROPERTIES.properties: <br/>
	 * CHAVE1 = VALUE1 <br/>
	 * CHAVE2.atributo1 = VALUE1 <br/>
	 * CHAVE3.atributo1 = VALUE1 <br/>
	 * CHAVE3.atributo2 = VALUE1 <br/>
	 * 
	 * 
	 * Formato salvo em FILE_NAME_COMBO.properties: <br/>
	 * key1 = value1 <br/>
	 * key2 = value2<br/>
	 * 
	 * 
	 * Carrega as configuracoes armazenadas para o managed bean. A Unica limpada da API é feita quando não tem arquivo
	 * de configs ainda. Nesse caso é criado um e os atributos anotados são limpos.
	 * 
	 * @throws Exception
	 */
	public static void loadConfigsEConfigsGrupoComboNoManagedBeanTelaCampos(Object object, String itemSelecionadoNaCombo)
			throws Exception {
		String chavePrefixoSomenteParaGrupoCombo = null;
		try {
			chavePrefixoSomenteParaGrupoCombo = getChaveAPartirDoItemSelecionadoNaCombo(itemSelecionadoNaCombo);
			
			Class cls = object.getClass();
			Field[] camposDaTela = cls.getDeclaredFields();

			if (fileProperties.exists()) {

				FileReader fileReader = new FileReader(fileProperties);
				properties.load(fileReader);

				// percorre todos os atributos anotados tipo string da tela
				for (int i = 0; i < camposDaTela.length; i++) {
					camposDaTela[i].setAccessible(true);
					AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties annotationSalvarEsseAtributo = camposDaTela[i]
							.getAnnotation(AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties.class);
					if (annotationSalvarEsseAtributo != null) {
						// Only String fields are handled; annotated fields of other types are
						// ignored in load, save, delete and clear.
						if (camposDaTela[i].getType() == String.class) {
							String lido;
							// With no prefix, the plain field name is read, which saveConfigs
							// writes on every save, so it holds the most recent save. A missing
							// key loads as an empty text.
							if (chavePrefixoSomenteParaGrupoCombo != null
									&& !chavePrefixoSomenteParaGrupoCombo.trim().equals(""))
								lido = properties.getProperty(chavePrefixoSomenteParaGrupoCombo + SEPARADOR
										+ camposDaTela[i].getName());
							else
								lido = properties.getProperty(camposDaTela[i].getName());
							camposDaTela[i].set(object, lido == null ? "" : lido);
						}
					}
				}
				fileReader.close();
			} else {
				fileProperties.createNewFile();
				limpaConteudoDosAtributosDoManagedBeanTelaCamposComBranco(object);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Erro ao carregar configuracoes salvas da tela" + " - " + e.getMessage());
		}
	}

	/**
	 * @throws Exception
	 */
	public static void saveConfigs(Object object, String comentarioNoArquivoDeConfigSalvo, String chavePrefixo,
			String descricaoComboSaveItemSelecionadoNaCombo) throws Exception {
		try {
			if (!fileProperties.exists()) {
				fileProperties.createNewFile();
			}
			FileReader fileReader = new FileReader(fileProperties);
			properties.load(fileReader);
			fileReader.close();
			// Opening the writer truncates the file, so it must come after the load above; the
			// in-memory copy is the only data written back.
			FileWriter fileWriter = new FileWriter(fileProperties);
			// A null prefix still writes the settings file, storing only comboSelecionada.
			if (chavePrefixo != null) {
				Class cls = object.getClass();
				Field[] camposDaTela = cls.getDeclaredFields();
				for (int i = 0; i < camposDaTela.length; i++) {
					camposDaTela[i].setAccessible(true);
					AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties annotationSalvarEsseAtributo = camposDaTela[i]
							.getAnnotation(AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties.class);
					if (annotationSalvarEsseAtributo != null) {// atributo está anotado
						if (camposDaTela[i].getType() == String.class) {// se for do tipo string
							String campo = (String) camposDaTela[i].get(object);
							
							//Salvando somente com o nome do atributo
							properties.put(camposDaTela[i].getName(), campo);
							
							//Salvando composto com identificador do grupo combo
							properties.put(chavePrefixo + SEPARADOR + camposDaTela[i].getName(), campo);
						}
					}
				}
			}
			// Properties rejects null values, so a null description makes this put throw.
			properties.put("comboSelecionada", descricaoComboSaveItemSelecionadoNaCombo);
			properties.store(fileWriter, comentarioNoArquivoDeConfigSalvo);
			fileWriter.flush();
			fileWriter.close();
			// Combo entries are recorded only for a non-blank prefix, though fields were already
			// stored under an empty prefix, as ".fieldName".
			if (chavePrefixo != null && !chavePrefixo.trim().equals(""))
				saveGrupoComboConfigs(comentarioNoArquivoDeConfigSalvo, chavePrefixo,
						descricaoComboSaveItemSelecionadoNaCombo);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Erro ao gravar configuracoes da tela \r\n\r\n" + "Mensagem Do Erro" + ":\r\n "
					+ e.getMessage());
		}

	}

	private static void saveGrupoComboConfigs(String comentarioNoArquivoDeConfigSalvo, String chavePrefixo,
			String descricaoComboSave) throws IOException, IllegalArgumentException, IllegalAccessException {
		if (!fileCombo.exists())
			fileCombo.createNewFile();
		FileReader fileReaderCombo = new FileReader(fileCombo);

		propertiesCombo.load(fileReaderCombo);
		// An existing prefix keeps its first label; saving again under it never renames the combo
		// entry.
		if (!propertiesCombo.containsKey(chavePrefixo))
			propertiesCombo.put(chavePrefixo, descricaoComboSave);
		FileWriter fileWriterCombo = new FileWriter(fileCombo);
		propertiesCombo.store(fileWriterCombo, "FomatoSalvo: \r\n" + "CHAVE_PREFIXO_DOS_SAVES = DESCRICAO_EXIBIDA_NA_COMBO\r\n"
				+ comentarioNoArquivoDeConfigSalvo);
		fileReaderCombo.close();
		fileWriterCombo.flush();
		fileWriterCombo.close();
	}

	public static void deleteConfig(Object object, String itemSelecionadoNaCombo, String comentarioNoArquivoDeConfigSalvo)
			throws Exception {
		try {
			String chavePrefixo = getChaveAPartirDoItemSelecionadoNaCombo(itemSelecionadoNaCombo);
			// The combo entry is removed before the settings file is read, so the label no longer
			// resolves even if the steps after this fail.
			deleteConfigCombo(chavePrefixo, comentarioNoArquivoDeConfigSalvo);
			FileReader fileReader = new FileReader(fileProperties);
			properties.load(fileReader);
			fileReader.close();
			Class cls = object.getClass();
			Field[] camposDaTela = cls.getDeclaredFields();

			for (int i = 0; i < camposDaTela.length; i++) {
				camposDaTela[i].setAccessible(true);
				AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties annotationSalvarEsseAtributo = camposDaTela[i]
						.getAnnotation(AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties.class);
				if (annotationSalvarEsseAtributo != null) {

					if (camposDaTela[i].getType() == String.class) {
						// The unprefixed copies are removed too, so the values shown when no save
						// is selected are lost as well.
						properties.remove(camposDaTela[i].getName());
						properties.remove(chavePrefixo + SEPARADOR + camposDaTela[i].getName());
					}
				}

			}
			// Removes a bare prefix key, the first form in the format described above.
			properties.remove(chavePrefixo);
			FileWriter fileWriter = new FileWriter(fileProperties);
			properties.store(fileWriter, comentarioNoArquivoDeConfigSalvo);
			fileWriter.flush();
			fileWriter.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Erro ao excluir configuracoes salvas da tela" + " - " + e.getMessage());
		}
	}

	private static void deleteConfigCombo(String chavePrefixo, String comentarioNoArquivoDeConfigSalvo) throws IOException {
		if (!fileCombo.exists())
			fileCombo.createNewFile();
		FileReader fileReaderCombo = new FileReader(fileCombo);
		propertiesCombo.load(fileReaderCombo);
		// An empty prefix, from an unmatched label, removes nothing here.
		propertiesCombo.remove(chavePrefixo);
		FileWriter fileWriterCombo = new FileWriter(fileCombo);
		propertiesCombo.store(fileWriterCombo, comentarioNoArquivoDeConfigSalvo);
		fileReaderCombo.close();
		fileWriterCombo.flush();
		fileWriterCombo.close();
	}

	/**
	 * Formato salvo em FILE_NAME_COMBO.properties: <br/>
	 * key1 = value1 <br/>
	 * key2 = value2<br/>
	 * 
	 * 
	 * @throws IOException
	 */
	public static List getListaParaCombo() throws IOException {
		List lista = new ArrayList();
		// The leading empty item lets the combo show "no save selected", which loads the
		// unprefixed values.
		lista.add("");
		// Throws if the combo file does not exist yet, since nothing here creates it.
		FileReader fileReaderCombo = new FileReader(fileCombo);
		propertiesCombo.load(fileReaderCombo);
		Enumeration enumeration = propertiesCombo.keys();
		String lido = "";
		while (enumeration.hasMoreElements()) {
			lido = (String) enumeration.nextElement();
			lido = (String) propertiesCombo.get(lido);
			lista.add(lido);
		}
		return lista;
	}

	/**
	 * Utiliza reflexão pra ver o tipo de cada atributo anotado e limpar seu conteúdo
	 * 
	 * @param object
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 */
	public static void limpaConteudoDosAtributosDoManagedBeanTelaCamposComBranco(Object object)
			throws IllegalArgumentException, IllegalAccessException {
		Class cls = object.getClass();
		Field[] camposDaTela = cls.getDeclaredFields();

		for (int i = 0; i < camposDaTela.length; i++) {
			camposDaTela[i].setAccessible(true);
			AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties annotationSalvarEsseAtributo = camposDaTela[i]
					.getAnnotation(AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties.class);
			if (annotationSalvarEsseAtributo != null) {
				if (camposDaTela[i].getType() == String.class) {
					camposDaTela[i].set(object, "");
				}
			}
		}
	}

	/**
	 * Método pra quando deve atualizar todos os campos da tela por causa da escolha de uma nova combo
	 * 
	 * @param combo
	 * @param object
	 * @throws Exception
	 */
	public static void refreshCamposDaTelaPorCausaDaCombo(JComboBox combo, Object object) throws Exception {
		try {
			// The cast assumes the combo holds only Strings, as carregaCombo fills it.
			String selecionado = (String) combo.getSelectedItem();
			loadConfigsEConfigsGrupoComboNoManagedBeanTelaCampos(object, selecionado);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Erro ao atualizar campos da tela devido a seleção de novo item na combo" + " - "
					+ e.getMessage());
		}
	}

	public static void carregaCombo(JComboBox combo) throws Exception {
		try {
			combo.removeAllItems();
			List listaCombo = getListaParaCombo();
			for (Object object : listaCombo) {
				combo.addItem(object);
			}
			FileReader fileReader = new FileReader(fileProperties);
			properties.load(fileReader);
			fileReader.close();

			// Selecting a label not among the items leaves the selection unchanged; a null value
			// clears it.
			String itemSelecionadoNaComboLidoDoProperties = (String) properties.get("comboSelecionada");
			combo.setSelectedItem(itemSelecionadoNaComboLidoDoProperties);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Erro ao carregar configuracoes salvas da combo" + " - " + e.getMessage());
		}
	}
}
