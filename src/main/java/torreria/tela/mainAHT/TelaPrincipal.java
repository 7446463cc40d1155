/*
 * Builds a Swing window that encrypts or decrypts the text in the upper text area with DES or
 * TripleDES and writes the result to a read-only lower text area. The password is the text of the
 * inherited description field. main creates the frame and stores it in the inherited static tela
 * before addListeners runs, because the listeners use the static widgets the constructor creates
 * and also use tela itself. Each encrypt or decrypt click saves settings and swaps the panels for
 * a loading image through mostraLoading. It then runs the cipher on a new thread, which restores
 * the normal view when it finishes or fails. The radio choice and description are copied to and
 * from mbTelaCampos by the two sync overrides.
 */
package torreria.tela.mainAHT;

import torreria.criptografiaSimetricaAHT.CriptografiaDesAHT;
import torreria.criptografiaSimetricaAHT.CriptografiaTripleDesAHT;
import torreria.tela.configuracoesTelaAHT.MbTelaCampos;
import torreria.utilAHT.datasUtilAHT.DiferencaEntreDatasAHT;
import torreria.utilAHT.telaUtilAHT.SystemOutEscreveNoTextArea;
import torreria.utilAHT.telaUtilAHT.TelaAbstrata;
import torreria.utilAHT.telaUtilAHT.TextFileChooser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URI;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class TelaPrincipal extends TelaAbstrata {

	//Global Flags de habilitar desabilitar tela swing
	public final boolean REDIRECIONA_SYSTEM_OUT_NO_TEXT_AREA_DA_TELA = false;
	
	//Tela e Posicao da Tela
	public static final String TITULO_TELA = "TorreRia - DES - TripleDES - contato@exemplo.example" + "  - " + CTVersao.VERSAO_DATA;
	/**
	 * Fixed position and size that atualizaTamanhoTela reapplies after every panel swap.
	 */
	private final static int ALTURA_DA_TELA = 600;
	private final static int LARGURA_DA_TELA = 600;
	private final static int POSICAO_X_DA_TELA = 200;
	private final static int POSICAO_Y_DA_TELA = 100;
	private final static int TAMANHO_TEXT = 50;
	
	//serialVersion
	private static final long serialVersionUID = 1L;
	
	//Conteudo da Tela 
	//Panels
	private static JPanel painelGrandeTelaInteira;
	/**
	 * Holds the waiting animation shown inside painelLoading while a cipher thread runs.
	 */
	public static JLabel imageLabelLoading;
	/**
	 * painel1 (top) and painel2 (bottom buttons) are taken out of the frame while loading and put
	 * back afterwards.
	 */
	private static JPanel painel1;
	private static JPanel painel2;
	private static JPanel painelLoading;
	/**
	 * Empty label that fills the NORTH slot in place of painel1 while the loading view is shown.
	 */
	private static Label labelBranco;
	//Buttons
	private static JButton btnCriptografar;
	private static JButton btnDesCriptografar;
	private static JButton btnHelp;
	//Labels
	private static JLabel lblCampo1;
	private static JLabel lblCampo2;
	private static JLabel lblCampo3;
	//Campos
	protected static TextArea textAreaCampo1TextoSource;
	protected static JTextField textFieldCampo2;
	//Saida
	static TextArea textAreaSaida = new TextArea();
	private static SystemOutEscreveNoTextArea systemOutEscreveNoTextArea = new SystemOutEscreveNoTextArea(textAreaSaida);
	//FileChooser
	private static JFileChooser jFileChooserOrigem = new JFileChooser();
	protected static TextFileChooser textFileChooser3 = new TextFileChooser(jFileChooserOrigem, null, 36);
	/**
	 * Its listener in addListeners opens the site in the default browser through Desktop.
	 */
	private static JButton botaoAndreTanaka = new JButton("www.site-exemplo.example");

	//radio
	private static ButtonGroup buttonGroup;
	/**
	 * Both radios are in buttonGroup, so selecting one clears the other; the listeners branch on
	 * them, and their label text is what mbTelaCampos stores.
	 */
	static JRadioButton jRadioButtonDES1;
	static JRadioButton jRadioButtonTripleDes2;
	
	/**
	 * Lays out painel1 to the north (the inherited save panel, the cipher radios and the prompt),
	 * the input and output areas stacked in the center, and painel2 to the south; it then loads
	 * saved configs. No listeners are attached here, and main calls addListeners afterwards.
	 */
	public TelaPrincipal() {
		super(TelaPrincipal.TITULO_TELA);
		this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);	
		
		// Created first so the sync overrides have an object to copy into and out of once configs
		// are loaded.
		mbTelaCampos = new MbTelaCampos();
		ImageIcon iconHelp = createImageIcon("/img/help_alfa.png","Help");
		btnHelp = new JButton();
		btnHelp.setIcon(iconHelp);
		
		JPanel painel33 = new JPanel( new FlowLayout());
		lblCampo1 = new JLabel("Digite o texto abaixo");
		lblCampo1.setForeground(Color.red);
		painel33.add(lblCampo1);
		textAreaCampo1TextoSource =  new TextArea();
		textFieldCampo2 =  new JTextField(41);

		
		painel1 = new JPanel( new BorderLayout() );
		painel1.setBackground(Color.white);
		JPanel painelInterno =  new JPanel(new GridLayout(1,1));
		// Called before the next lines, which add painelSaveComboBotaoDelete and
		// painelSaveDescricao to the layout.
		montaPainelSaveComboBotaoDeleteESaveDescricao();
		
		painel1.add(painelSaveComboBotaoDelete, BorderLayout.NORTH);
		
		//Radio Buttons
		buttonGroup =  new ButtonGroup();
		jRadioButtonDES1 = new JRadioButton("DES");
		jRadioButtonTripleDes2 = new JRadioButton("TrippleDES");
		buttonGroup.add(jRadioButtonDES1);
		buttonGroup.add(jRadioButtonTripleDes2);
		// TripleDES starts selected; atualizaCamposDaTelaAPartirDoMbTelaCampos can switch it to
		// DES.
		jRadioButtonTripleDes2.setSelected(true); 
		
		JPanel panelCheckBoxRadio =  new JPanel(new FlowLayout());
		panelCheckBoxRadio.add(new JLabel("Selecione o método de Criptografia Desejado: "));
		panelCheckBoxRadio.add(jRadioButtonDES1);
		panelCheckBoxRadio.add(jRadioButtonTripleDes2);
		
		painelSaveDescricao.add(panelCheckBoxRadio);
		
		painelSaveDescricao.add(painel33);
		painelInterno.add( painelSaveDescricao );
		painel1.add( painelInterno, BorderLayout.CENTER);
		
		ImageIcon imageIcon = new ImageIcon(this.getClass().getResource("/img/aguarde.gif"));
		imageLabelLoading = new JLabel();
		imageLabelLoading.setIcon(imageIcon);
		
		
		painel2 = new JPanel( new FlowLayout(FlowLayout.CENTER) );
		btnCriptografar = new JButton("Criptografar");
		btnDesCriptografar = new JButton("Descriptografar");
		 
		painel2.add( botaoAndreTanaka );
		painel2.add( btnHelp );
		painel2.add( btnCriptografar );
		painel2.add( btnDesCriptografar );
		
		//Painel de loading
		painelLoading = new JPanel();
		painelLoading.setLayout( new FlowLayout());
		painelLoading.setBackground(Color.white);
		painelLoading.add(imageLabelLoading);

		labelBranco = new Label("");
		
		//Painel Principal Grande em BoarderLayout
		JPanel painelCentro = new JPanel( new GridLayout(2, 1));
		painelCentro.add( textAreaCampo1TextoSource );
		painelCentro.add( textAreaSaida );
		textAreaSaida.setEditable(false);
		textAreaSaida.setBackground(Color.WHITE);
		painelGrandeTelaInteira = new JPanel(new BorderLayout());
		painelGrandeTelaInteira.add(painel1, BorderLayout.NORTH);
		painelGrandeTelaInteira.add(painelCentro, BorderLayout.CENTER);
		painelGrandeTelaInteira.add(painel2, BorderLayout.SOUTH);
		painelGrandeTelaInteira.setBackground( Color.white);
		this.getContentPane().add(painelGrandeTelaInteira);
		
		this.setResizable(true);
		// A config load failure is reported in a dialog but does not stop construction, so the
		// window still opens with the defaults set above.
		try {
			carregaConfigs();
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}
		
	/**
	 * Copies the stored description into the password field and selects the radio whose label
	 * matches the stored text, ignoring case. For example, a stored "des" selects DES, while a
	 * value matching neither label leaves the current choice. A null stored value makes
	 * equalsIgnoreCase throw.
	 */
	@Override
	protected void atualizaCamposDaTelaAPartirDoMbTelaCampos() {
		
		textFieldDescricaoParaOSaveSenha.setText(mbTelaCampos.getDescricaoParaOSave());
		String sel = mbTelaCampos.getCheckBoxRadioBox();
		if(sel.equalsIgnoreCase(jRadioButtonDES1.getText())){
			jRadioButtonDES1.setSelected(true);
		}
		if(sel.equalsIgnoreCase(jRadioButtonTripleDes2.getText())){
			jRadioButtonTripleDes2.setSelected(true);
		}
		this.repaint();
	}

	/**
	 * Stores the selected radio's label exactly as written on the button ("DES" or "TrippleDES")
	 * plus the description field; sel stays empty only if neither radio is selected.
	 */
	@Override
	protected void atualizaCamposDoMbTelaCamposAPartirDaTela() {
		String sel = "";
		if(jRadioButtonDES1.isSelected()){
			sel = jRadioButtonDES1.getText();			
		}
		if(jRadioButtonTripleDes2.isSelected()){
			sel = jRadioButtonTripleDes2.getText();	
		}
		mbTelaCampos.setCheckBoxRadioBox(sel);
		mbTelaCampos.setDescricaoParaOSave(textFieldDescricaoParaOSaveSenha.getText());
	}

	/**
	 * The description field doubles as the password, the key prefix and the combo description, so
	 * these two overrides return the same text.
	 */
	@Override
	protected String getChavePrefixo() {
		return textFieldDescricaoParaOSaveSenha.getText();
	}

	@Override
	protected String getDescricaoComboSaveItemSelecionadoNaCombo() {
		return textFieldDescricaoParaOSaveSenha.getText();
	}


	@Override
	protected void carregaConfiguracoesPersonalizadas() {
		
	}
	
	/**
	 * Sets the height one pixel larger and then back, so the bounds really change and the frame
	 * lays out its swapped panels again. Setting the same bounds twice might not do that. tela
	 * must already be assigned, as main does first.
	 */
	public static void atualizaTamanhoTela() {

		tela.setBounds(POSICAO_X_DA_TELA, POSICAO_Y_DA_TELA, LARGURA_DA_TELA, ALTURA_DA_TELA+1);
		tela.setBounds(POSICAO_X_DA_TELA, POSICAO_Y_DA_TELA, LARGURA_DA_TELA, ALTURA_DA_TELA);
	}

	/**
	 * Switches between the normal view and the loading view. Off the event dispatch thread it
	 * reposts itself with invokeLater and returns, so worker threads can call it and the swap
	 * always runs on the EDT.
	 */
	public static void mostraLoading(final boolean mostra) {
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					mostraLoading(mostra);
				}
			});
			return;
		}
		// Showing: painel1 and painel2 leave, labelBranco takes NORTH and painelLoading takes
		// CENTER.
		if (mostra) {
			painelGrandeTelaInteira.remove(painel1);
			painelGrandeTelaInteira.remove(painel2);
			painelGrandeTelaInteira.add(labelBranco,BorderLayout.NORTH);
			painelGrandeTelaInteira.add(painelLoading,BorderLayout.CENTER);
		} else {
			painelGrandeTelaInteira.remove(painelLoading);
			painelGrandeTelaInteira.remove(labelBranco);
			painelGrandeTelaInteira.add(painel1,BorderLayout.NORTH);
			painelGrandeTelaInteira.add(painel2,BorderLayout.SOUTH);
		}
		atualizaTamanhoTela();
	}

	
	/**
	 * Must run after new TelaPrincipal() and after tela is assigned, since every handler is
	 * attached to widgets created there or to tela itself.
	 */
	private static void addListeners() {
		/**
		Botao Criptografar adiciona Listener**/
		btnCriptografar.addActionListener( new ActionListener() {
			// Encrypt click: on the EDT it shows the loading view and saves settings, then hands
			// the cipher work to a new thread so the EDT stays free to paint the loading image.
			@Override
			public void actionPerformed(ActionEvent evento) {
				try{	
					mostraLoading(true);
					// Saving comes before the thread starts, so the chosen algorithm and
					// description are stored even if encryption then fails.
					tela.gravaConfigs();
										
					Thread t = new Thread(){
					public void run() {
						super.run();
						try {
							// Clears the previous run's output so only this run's result is shown.
							textAreaSaida.setText("");
							String algoritmo="";
							String texto = textAreaCampo1TextoSource.getText();
							String senha = textFieldDescricaoParaOSaveSenha.getText();
							// A null, empty or blank password stops here; the catch below restores
							// the normal view and shows the message.
							if(senha == null || senha.trim().equals("")){
								throw new RuntimeException("Senha não informada! Favor informar uma senha");
							}
							String criptografado ="";	
							// data1 and data2 bracket cipher construction, the cipher call and the
							// output appends; their difference is printed in seconds.
							Date data1 = new Date();
							// A new cipher object is built from the password on every click; if
							// neither radio were selected, criptografado and algoritmo would stay
							// empty.
							if(jRadioButtonDES1.isSelected()){
								algoritmo="DES";
								CriptografiaDesAHT criptografiaDesAHT = new CriptografiaDesAHT(senha);
								criptografado = criptografiaDesAHT.encrypt(texto);
							}else if(jRadioButtonTripleDes2.isSelected()){
								algoritmo="TripleDes";
								CriptografiaTripleDesAHT criptografiaTripleDesAHT = new CriptografiaTripleDesAHT(senha);
								criptografado = criptografiaTripleDesAHT.encrypt(texto);
							}
							
							textAreaSaida.append("################################################################\r\n");
							textAreaSaida.append("1)Texto criptografado com algoritmo "+algoritmo+" utilizando a senha "+senha+":"+"\r\n");
							textAreaSaida.append("\r\n");
							textAreaSaida.append(criptografado+"\r\n");
							textAreaSaida.append("\r\n");
							Date data2 = new Date();
							
							double dif = DiferencaEntreDatasAHT.calculaQuantidadeEntreDatas(data1, data2, DiferencaEntreDatasAHT.TipoDeResultadoDaComparacaoDeData.RESULTADO_EM_SEGUNDOS);
							textAreaSaida.append("...Concluido em "+dif+" segundos "+"\r\n");
							textAreaSaida.append("\r\n");
							
							// Restores the normal view on success; the catch does the same on
							// failure, so the loading view never stays up after an exception.
							mostraLoading(false);
							
						}catch(Exception e){
							mostraLoading(false);
							textAreaSaida.append(e.getMessage());
							e.printStackTrace();
							textAreaSaida.append(e.getMessage());
							JOptionPane.showMessageDialog(tela, e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
						}
					}
					};
					// Returns at once; the listener ends while the thread keeps working.
					t.start();
					
				}catch( Exception ex ) {
					// Covers failures before the thread starts, such as gravaConfigs throwing.
					mostraLoading(false);
					ex.printStackTrace();
					JOptionPane.showMessageDialog(tela, ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
				} 
			}
		});
		
		/**
		Botao Descriptografar adiciona Listener**/
		btnDesCriptografar.addActionListener( new ActionListener() {
			// Same flow as encrypt, but it calls decrypt on the input; it prints no separator
			// line, so its output starts with a blank line.
			@Override
			public void actionPerformed(ActionEvent evento) {
				try{	
					mostraLoading(true);
					tela.gravaConfigs();
										
					Thread t = new Thread(){
					public void run() {
						super.run();
						try {
							textAreaSaida.setText("");
							String algoritmo="";
							String texto = textAreaCampo1TextoSource.getText();
							String senha = textFieldDescricaoParaOSaveSenha.getText();
							String criptografado = "";
							if(senha == null || senha.trim().equals("")){
								throw new RuntimeException("Senha não informada! Favor informar uma senha");
							}
							
							Date data1 = new Date();
							if(jRadioButtonDES1.isSelected()){
								algoritmo="DES";
								CriptografiaDesAHT criptografiaDesAHT = new CriptografiaDesAHT(senha);
								// The only key input is senha, so this needs the same radio choice
								// and password that produced the ciphertext.
								criptografado = criptografiaDesAHT.decrypt(texto);
							}else if(jRadioButtonTripleDes2.isSelected()){
								algoritmo="TripleDes";
								CriptografiaTripleDesAHT criptografiaTripleDesAHT = new CriptografiaTripleDesAHT(senha);
								criptografado = criptografiaTripleDesAHT.decrypt(texto);
							} 
							
							textAreaSaida.append("\r\n");
							textAreaSaida.append("2)Texto descriptografado com algoritmo "+algoritmo+" utilizando a senha "+senha+":"+"\r\n");
							textAreaSaida.append("\r\n");
							textAreaSaida.append(criptografado+"\r\n");
							textAreaSaida.append("\r\n");
							Date data2 = new Date();
							
							double dif = DiferencaEntreDatasAHT.calculaQuantidadeEntreDatas(data1, data2, DiferencaEntreDatasAHT.TipoDeResultadoDaComparacaoDeData.RESULTADO_EM_SEGUNDOS);
							textAreaSaida.append("...Concluido em "+dif+" segundos "+"\r\n");
							textAreaSaida.append("\r\n");
							
							mostraLoading(false);
							
						}catch(Exception e){
							mostraLoading(false);
							textAreaSaida.append(e.getMessage());
							e.printStackTrace();
							textAreaSaida.append(e.getMessage());
							JOptionPane.showMessageDialog(tela, e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
						}
					}
					};
					t.start();
					
				}catch( Exception ex ) {
					mostraLoading(false);
					ex.printStackTrace();
					JOptionPane.showMessageDialog(tela, ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
				} 
			}
		});
		
		// Shows the text from getHelpMessage in an information dialog parented to tela.
		btnHelp.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				String help = getHelpMessage();
				JOptionPane.showMessageDialog(tela, help, "Manual - Dicas de Utilização", JOptionPane.INFORMATION_MESSAGE);
				
			}
		});
		
		
		/**
		 Grava as configuracoes ao fechar a tela**/
		tela.addWindowListener( new WindowAdapter(){
			// With EXIT_ON_CLOSE set in the constructor, the frame runs its window listeners
			// before exiting, so this save happens before the JVM ends.
			@Override
			public void windowClosing(WindowEvent e) {
				super.windowClosing(e);
				try{
					tela.gravaConfigs();
				}catch(Exception exc){
					exc.printStackTrace();
					JOptionPane.showMessageDialog(tela, exc.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
				}
			}
				
		});
		
		
		// Opens the site in the default browser; an IOException is only printed.
		botaoAndreTanaka.addActionListener(new ActionListener() {
			  public void actionPerformed(ActionEvent evento) {
	 
				try {
					Desktop.getDesktop().browse(URI.create("http://www.site-exemplo.example"));
				} catch (IOException e) {
					e.printStackTrace();
				}
			  }
			});
		
		
		
		// Attaches the inherited controls' handlers after this class's own.
		addListenersTelaAbstrata();
	}

		/**
		 * Order matters: the constructor fills the static widgets, tela is assigned before
		 * addListeners and atualizaTamanhoTela read it, and mostraLoading(false) leaves the normal
		 * view in place.
		 */
		public static void main(String[] args) {

			tela = new TelaPrincipal();
			tela.setVisible( true );
			addListeners();
			atualizaTamanhoTela();
			mostraLoading(false);
		}
		
		/**
		 * Builds the help dialog text line by line with CRLF endings; its notes on how much of the
		 * password each algorithm uses are text only and are not checked here.
		 */
		private static String getHelpMessage(){
			StringBuffer sb = new StringBuffer();
			
			sb.append("\r\n");
			sb.append("TorreRia\r\n");
			sb.append("\r\n");
			sb.append("Esse programa criptografa ou descriptografa\r\n");
			sb.append("um texto utlizando algoritmo DES ou TripleDES\r\n");
			sb.append("\r\n");
			sb.append("Obs: Para o algoritmo DES, apenas os 8 primeiros caracteres da senha são\r\n");
			sb.append("                         utilizados pelo algoritmo.\r\n");
			sb.append("         Para o algoritmo TripleDES, todos os caracteres da senha são\r\n");
			sb.append("                         utilizados pelo algoritmo \r\n");
			sb.append("\r\n");
			sb.append("Duvidas ou sugestões: e-mail-me: contato@exemplo.example - suporte@intranet.example\r\n");
			sb.append("\r\n");
			sb.append("Programa Exemplo - Fulano de Tal - V2.0 - 08-07-2014");
			sb.append("\r\n");
			
			return sb.toString();
		}
}
