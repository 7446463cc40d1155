/*
 * Holds the screen's values for Configuracoes, which finds annotated String fields by reflection,
 * saves each under its bare name and under prefix, dot and name, and loads missing keys as empty
 * text.
 */
package torreria.tela.configuracoesTelaAHT;

public class MbTelaCampos {

	/**
	 * Property keys are the field names, so renaming an annotated field leaves older saves unread
	 * and it loads empty.
	 */
	@AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties
	private String campo1DaTela;
	
	@AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties
	private String campo2DaTela;
	
	@AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties
	private String campo3DaTela;

	@AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties
	private String descricaoParaOSave;

	/**
	 * Kept as String because Configuracoes skips annotated fields of any other type.
	 */
	@AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties
	private String checkBoxRadioBox;
	
	// Não vai ser persistido no arquivo de properties
	private String campoQueNaoSeraSalvoNoArquivoDeProperties;

	public String getDescricaoParaOSave() {
		return descricaoParaOSave;
	}

	public String getCampo1DaTela() {
		return campo1DaTela;
	}

	public String getCampo2DaTela() {
		return campo2DaTela;
	}
	
	public String getCampo3DaTela() {
		return campo3DaTela;
	}

	public void setDescricaoParaOSave(String descricaoParaOSave) {
		this.descricaoParaOSave = descricaoParaOSave;
	}

	public void setCampo1DaTela(String campo1DaTela) {
		this.campo1DaTela = campo1DaTela;
	}

	public void setCampo2DaTela(String campo2DaTela) {
		this.campo2DaTela = campo2DaTela;
	}
	
	public void setCampo3DaTela(String campo3DaTela) {
		this.campo3DaTela = campo3DaTela;
	}

	public String getCheckBoxRadioBox() {
		return checkBoxRadioBox;
	}

	public void setCheckBoxRadioBox(String checkBoxRadioBox) {
		this.checkBoxRadioBox = checkBoxRadioBox;
	}
}
