/*
 * Opens a quick console window through TelaConsoleRapido with a title and four numbers, then
 * prints one sample line through System.out.
 */
package torreria.tela.mainAHT;

import torreria.utilAHT.telaUtilAHT.TelaConsoleRapido;

public class ExemploTelaConsole {

	public static void main(String[] args) {
		TelaConsoleRapido.montaTela("Exemplo de Tela Console Rápido", 100, 100, 500, 500);
		System.out.println("Imprimindo esse texto no console / textArea via System.out.println()");
	}
}
