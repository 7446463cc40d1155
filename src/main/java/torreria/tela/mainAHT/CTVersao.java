/*
 * Holds the version label that TelaPrincipal appends to its window title.
 */
package torreria.tela.mainAHT;

public interface CTVersao {
	public static final String VERSAO_DATA = "V2.0 - 08-07-2014";/*versao+Dia-mes-ano*/
}
