/*
 * Checks that createRandoPath turns the backslash into a slash and appends the requested folders,
 * and that randomNumber stays inside its bounds when they are given in reverse order.
 */
package torreria.base64AHT;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomAHTTest {

	@Test
	public void createRandoPathTrocaABarraEMontaTresPastasDeCincoLetras() {
		String caminho = new RandomAHT().createRandoPath("C:\\base", 3, 5);
		assertTrue(caminho, caminho.matches("C:/base/([A-Za-z]{5}/){3}"));
	}

	@Test
	public void randomNumberComLimitesInvertidosFicaEntreEles() {
		RandomAHT randomAHT = new RandomAHT();
		for (int i = 0; i < 200; i++) {
			int numero = randomAHT.randomNumber(9, 3);
			assertTrue("" + numero, numero >= 3 && numero <= 9);
		}
	}
}
