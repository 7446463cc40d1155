package torreria.utilAHT.telaUtilAHT;

import torreria.tela.configuracoesTelaAHT.Configuracoes;
import torreria.tela.configuracoesTelaAHT.MbTelaCampos;
import torreria.tela.mainAHT.TelaPrincipal;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URI;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Base for screens that save field values under a description, list them in comboSave and reload
 * them; subclasses move values between the fields and mbTelaCampos.
 */
public  abstract class TelaAbstrata extends JFrame {
	
	//COMBO INICIO
	protected static JComboBox comboSave;
	/**
	 * These components are static, so every instance shares one set; the last call to
	 * montaPainelSaveComboBotaoDeleteESaveDescricao decides which ones the listeners use.
	 */
	protected static JButton btnDeletaConfig; 
	//COMBO FIM
	
	public static JTextField textFieldDescricaoParaOSaveSenha; 
	protected static JLabel lblComboDescricao;
	protected static JLabel lblComboHistorico;
	
	protected JPanel painelSaveComboBotaoDelete;
	protected JPanel painelSaveDescricao;
	
	//CONTAINER
	public static TelaPrincipal tela;
	
	//ATRIBUTOS DE CONFIGURACOES INICIO
	//--PARAMETROS DA TELA E DADOS/CAMPOS INICIO
	protected MbTelaCampos mbTelaCampos; 
	//--PARAMETROS DA TELA E DADOS/CAMPOS FIM
	
	// BOTÕES DE CIMA INICIO
	protected static JButton imageIconButtonTanaka; 
	protected static JButton labelButtonTanaka; 
	// BOTÕES DE CIMA FIM
	
	//ATRIBUTOS DE CONFIGURACOES FIM
	
	
	//CONSTANTES
	public static final String COMENTARIO_DO_PROPERTIES= 					"Configuracoes dos campos da tela usados pelas ultimas vezes\r\n "+
														 					"\r\n"+
														 					"Ultimas Configuracoes recuperadas atraves da Combo da Tela \r\n"+ 
														 					"by Joao Exemplo"; 




	//METODOS
	
	public TelaAbstrata(String title) throws HeadlessException {
		super(title);
	}
	
	//ABSTRATOS INICIO
	protected abstract void atualizaCamposDaTelaAPartirDoMbTelaCampos();
	/**
	 * Must copy the current field values into mbTelaCampos, because gravaConfigs saves from
	 * mbTelaCampos.
	 */
	protected abstract void atualizaCamposDoMbTelaCamposAPartirDaTela();
	protected abstract String getDescricaoComboSaveItemSelecionadoNaCombo();
	protected abstract String getChavePrefixo(); 
	protected abstract void carregaConfiguracoesPersonalizadas();
	
	//ABSTRATOS FIM

	
	protected void montaPainelSaveComboBotaoDeleteESaveDescricao(){
		//IMAGEM E COMBO DE CONFIGS INICIO
		// DELETA CONFIGS INICIO
				// CARREGA IMAGENS INICIO
				//ICONE DELETAR COMBO DE CONFIGS
					ImageIcon iconDelete = createImageIcon("/img/delete.png","Delete Config");
				// CARREGA IMAGENS FIM	
				
			btnDeletaConfig = new JButton();
			btnDeletaConfig.setIcon(iconDelete);
		// DELETA CONFIGS FIM
		  
			

			// COMBO E LABEL INICIO
			comboSave = new JComboBox();
			
			
			lblComboHistorico = new JLabel("Histórico:");
						
			// COMBO E LABEL FIM
			
			// PAINEL LOGOTIPO INICIO
			ImageIcon imageIconTanaka =  new ImageIcon(getClass().getResource("/img/LogotipoEmpresaExemplo.png")); 
			
			imageIconButtonTanaka = new JButton();
			imageIconButtonTanaka.setBorder(null);
			imageIconButtonTanaka.setBackground(new Color(238, 238, 238));
			imageIconButtonTanaka.setIcon(imageIconTanaka);
			
			labelButtonTanaka = new JButton("  Empresa Exemplo Sistemas");
			labelButtonTanaka.setBackground(new Color(238, 238, 238));
			labelButtonTanaka.setBorder(null);
			labelButtonTanaka.setForeground(Color.blue);
			labelButtonTanaka.setFont(new Font("Arial", Font.BOLD, 17));
			
			JPanel panelTanaka = new JPanel(new FlowLayout());
			panelTanaka.add(imageIconButtonTanaka);
			panelTanaka.add(labelButtonTanaka);
			// PAINEL LOGOTIPO FIM
		
		//IMAGEM E COMBO DE CONFIGS FIM
		
		painelSaveComboBotaoDelete = new JPanel(new GridBagLayout());
		
		//PAINELUZAO COM BOTAO DELETAR E LABEL INICIO
			JPanel painelUzaoComBotaoESave = new JPanel(new FlowLayout());
			painelUzaoComBotaoESave.add(btnDeletaConfig);
			painelUzaoComBotaoESave.add(lblComboHistorico);
		//PAINELUZAO COM BOTAO DELETAR E LABEL FIM
		
	
		//INICIO DE TUDO INICIO
		int INICIO_X_GBLAYOUT = 0;
		// Starts at -1 because each row increments before use, so the first row gets gridy 0.
		int INICIO_Y_GBLAYOUT = -1;
		//INICIO DE TUDO FIM
		
		
		 GridBagConstraints gConstraint = new GridBagConstraints();
		
		// CADA COMPONENTE OCUPA UMA LINHA INTEIRA (gridwidth = REMAINDER), UMA ABAIXO DA OUTRA
		
		//PRIMEIRA LINHA DE CIMA
		gConstraint.gridwidth = GridBagConstraints.REMAINDER;
		// gConstraint is reused, so each row must set gridx and gridy again.
		gConstraint.gridx = INICIO_X_GBLAYOUT; 
		INICIO_Y_GBLAYOUT++;
		gConstraint.gridy = INICIO_Y_GBLAYOUT;
		painelSaveComboBotaoDelete.add(panelTanaka, gConstraint);
		
		//SEGUNDA LINHA DE CIMA
		gConstraint.gridwidth = GridBagConstraints.REMAINDER;
		gConstraint.gridx = INICIO_X_GBLAYOUT; 
		INICIO_Y_GBLAYOUT++;
		gConstraint.gridy = INICIO_Y_GBLAYOUT;
		painelSaveComboBotaoDelete.add(painelUzaoComBotaoESave, gConstraint);
		
		//COMBO
		gConstraint.gridwidth = GridBagConstraints.REMAINDER;
		gConstraint.gridx = INICIO_X_GBLAYOUT; 
		INICIO_Y_GBLAYOUT++;
		gConstraint.gridy = INICIO_Y_GBLAYOUT;
		painelSaveComboBotaoDelete.add(comboSave, gConstraint);
		
		//ESPACO
		gConstraint.gridwidth = GridBagConstraints.REMAINDER;
		gConstraint.gridx = INICIO_X_GBLAYOUT; 
		INICIO_Y_GBLAYOUT++;
		gConstraint.gridy = INICIO_Y_GBLAYOUT;
		painelSaveComboBotaoDelete.add(new JLabel(" "), gConstraint);
		
		//ESPACO
		gConstraint.gridwidth = GridBagConstraints.REMAINDER;
		gConstraint.gridx = INICIO_X_GBLAYOUT; 
		INICIO_Y_GBLAYOUT++;
		gConstraint.gridy = INICIO_Y_GBLAYOUT;
		painelSaveComboBotaoDelete.add(new JLabel(" "), gConstraint);
		
		
		//EXTRA INICIO
		lblComboDescricao = new JLabel("Senha a ser utlizada: "); 
		
	JPanel panelDescricao = new JPanel(new FlowLayout());
 
		// painelSaveDescricao is created but nothing is added to it here.
		painelSaveDescricao = new JPanel(new GridLayout(2, 1));
		
		panelDescricao.add(lblComboDescricao);
		textFieldDescricaoParaOSaveSenha = new JTextField(15);
		panelDescricao.add(textFieldDescricaoParaOSaveSenha);
		
		gConstraint.gridwidth = GridBagConstraints.REMAINDER;
		gConstraint.gridx = INICIO_X_GBLAYOUT; 
		INICIO_Y_GBLAYOUT++;
		gConstraint.gridy = INICIO_Y_GBLAYOUT; 
		painelSaveComboBotaoDelete.add(panelDescricao, gConstraint);
		//EXTRA FIM
		

	}
	



/**
 * Returns null when the resource is missing; JButton.setIcon(null) then shows a button with no
 * icon.
 */
protected ImageIcon createImageIcon(String path,
        String description) {
	URL imgURL = getClass().getResource(path);
    if (imgURL != null) {
        return new ImageIcon(imgURL, description);
    } else {
        System.err.println("Couldn't find file: " + path);
        return null;
    }
}





/**
 * Configuracoes fills mbTelaCampos from the selection first; with no selection or an empty one,
 * the fields are blanked and custom settings reloaded before the screen is redrawn.
 */
protected void refreshCamposDaTelaPorCausaDaCombo() throws Exception {
	Configuracoes.refreshCamposDaTelaPorCausaDaCombo(comboSave, mbTelaCampos);
	
	//SE NADA ESTA SELECIONADO NA COMBO, LIMPA OS CAMPOS E CARREGA AS CONFIGURACOES PERSONALIZADAS
	if (comboSave.getSelectedItem() == null || comboSave.getSelectedItem().equals("")) {
		Configuracoes.limpaConteudoDosAtributosDoManagedBeanTelaCamposComBranco(mbTelaCampos);
		
		carregaConfiguracoesPersonalizadas();
		
	
	}
	
	// Runs in both branches, so the screen always shows what mbTelaCampos holds afterwards.
	atualizaCamposDaTelaAPartirDoMbTelaCampos();
	
	
}

/**
 * CARREGA LISTA DE CONFIGURACOES NA COMBO
 */
protected void carregaCombo() throws Exception {
	Configuracoes.carregaCombo(comboSave);
}



/**
 * CARREGA CONFIGURACOES SALVAS PELAS TELAS
 * @throws Exception
 */
protected void carregaConfigs() throws Exception {
	
	// Order matters: saved values load first, then custom settings may overwrite them, then the
	// combo is filled and the screen redrawn.
	Configuracoes.loadConfigsEConfigsGrupoComboNoManagedBeanTelaCampos(mbTelaCampos, "");


	carregaConfiguracoesPersonalizadas();
	
	//SET COMBO QUANDO ALTERA
	carregaCombo();
	
	//atualiza tela
atualizaCamposDaTelaAPartirDoMbTelaCampos();

}






/**
 * GRAVA CONFIGURACOES DOS CAMPOS DA TELA
 * @throws Exception
 */
public void gravaConfigs() throws Exception {
	

	// The screen is copied into mbTelaCampos before saving so that typed values are what is
	// written.
	atualizaCamposDoMbTelaCamposAPartirDaTela();

	Configuracoes.saveConfigs(mbTelaCampos, COMENTARIO_DO_PROPERTIES, getChavePrefixo(), getDescricaoComboSaveItemSelecionadoNaCombo());
	
	// Reloads the combo so a newly saved description shows up at once.
	carregaConfigs(); // CARREGA COMBO E CONFIGURACOES NOVAMENTE
}







protected void deletaConfig() throws Exception {
	// Removing the item changes the selection and fires the combo action listener, which refreshes
	// the fields before the stored entry is deleted.
	String selecionado = (String)comboSave.getSelectedItem(); 
	comboSave.removeItem(selecionado); 
	Configuracoes.deleteConfig(mbTelaCampos, selecionado, COMENTARIO_DO_PROPERTIES);
}





/**
 * Uses the static tela, so tela and the static components must be set before this is called or a
 * listener will throw NullPointerException.
 */
protected static void addListenersTelaAbstrata(){
	 
		//LISTENER INICIO
		//QUANDO A COMBO E ALTERADA === OU SEJA, O ACTION DA COMBOBOX INICIO
		comboSave.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				try {
					tela.refreshCamposDaTelaPorCausaDaCombo();
				} catch (Exception e2) {
					e2.printStackTrace();					
					JOptionPane.showMessageDialog(tela, "Erro ao carregar os campos da tela - "+e2.getMessage(), "Erro!", JOptionPane.ERROR_MESSAGE);
					
				}
			}
		});
		//QUANDO A COMBO E ALTERADA FIM === OU SEJA, O ACTION DA COMBOBOX FIM
	
		//BOTAO DELETAR PELA COMBO INICIO
		btnDeletaConfig.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
			
				// With nothing selected, no dialog is shown and nothing is deleted.
				if (comboSave.getSelectedItem() != null) {
					final int resposta = JOptionPane.showConfirmDialog(tela,
							"Tem certeza que deseja excluir essas \r\n" + 
									"configurações (" + comboSave.getSelectedItem() + ") dessa tela atual?", "Tem certeza?",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE);
					if (resposta == JOptionPane.YES_OPTION) {
						try {
							tela.deletaConfig();
						} catch (Exception e2) {
							e2.printStackTrace();
							JOptionPane.showMessageDialog(tela, e2.getMessage(), "Erro",
									JOptionPane.ERROR_MESSAGE);
						}
					}
				}
			}
		});
		//BOTAO DELETAR PELA COMBO FIM
		
		labelButtonTanaka.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent evento){
						try {
							Desktop.getDesktop().browse(URI.create("http://www.empresa-exemplo.example"));
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			);//LISTENER URL
		
		imageIconButtonTanaka.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent evento){
						try {
							Desktop.getDesktop().browse(URI.create("http://www.empresa-exemplo.example"));
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			);//LISTENER URL
		
		
		//LISTENER FIM

	}


}
