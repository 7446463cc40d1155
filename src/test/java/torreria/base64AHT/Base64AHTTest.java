/*
 * Checks Base64AHT's String methods against known pairs in both directions, a UTF-8 round trip
 * with accented characters, and decoding of text that ends in a line break.
 */
package torreria.base64AHT;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Base64AHTTest {

	@Test
	public void codificaEDecodificaOsExemplos() {
		// Inputs of 9, 8 and 7 bytes end with zero, one and two padding characters, so each
		// padding case is covered.
		String[][] exemplos = { { "pleasure.", "cGxlYXN1cmUu" }, { "leasure.", "bGVhc3VyZS4=" }, { "easure.", "ZWFzdXJlLg==" } };
		for (String[] exemplo : exemplos) {
			assertEquals(exemplo[1], Base64AHT.encodeBase64(exemplo[0]));
			assertEquals(exemplo[0], Base64AHT.decodeBase64(exemplo[1]));
		}
	}

	@Test
	public void textoComAcentosVoltaIgual() {
		assertEquals("ç~´¨", Base64AHT.decodeBase64(Base64AHT.encodeBase64("ç~´¨")));
	}

	@Test
	public void decodificaComQuebraDeLinhaNoFim() {
		assertEquals("pleasure.", Base64AHT.decodeBase64("cGxlYXN1cmUu\r\n"));
	}
}
