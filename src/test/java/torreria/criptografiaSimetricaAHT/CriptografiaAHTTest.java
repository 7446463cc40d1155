/*
 * Runs the console demo and checks its decrypted output, then tests how each cipher turns the
 * password into a key: DES rejects fewer than 8 characters and ignores those after the eighth,
 * while TripleDES hashes every character.
 */
package torreria.criptografiaSimetricaAHT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.InvalidKeyException;

import org.junit.Test;

public class CriptografiaAHTTest {

	private static final String TEXTO = "carlos eduardo MOREIRA abcdefghijklmnopqrstuvxz 123456789";

	@Test
	public void testeCriptografiaDescriptografaOTextoOriginalComDesETripleDes() throws Exception {
		PrintStream original = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		// System.out is swapped for an in-memory UTF-8 stream and put back in finally, so the
		// demo's printout can be searched even if the demo throws.
		System.setOut(new PrintStream(saida, true, "UTF-8"));
		try {
			TesteCriptografiaAHT.main(new String[0]);
		} finally {
			System.setOut(original);
		}
		String impresso = saida.toString("UTF-8");
		assertTrue(impresso, impresso.contains("Texto Descriptografado com DES: \n\t\t" + TEXTO));
		assertTrue(impresso, impresso.contains("Texto Descriptografado com TRIPLEs DES: \n\t\t" + TEXTO));
	}

	@Test(expected = InvalidKeyException.class)
	public void desComSenhaMenorQue8CaracteresLancaInvalidKeyException() throws Exception {
		new CriptografiaDesAHT("1234567");
	}

	@Test
	public void desUsaSomenteOs8PrimeirosCaracteresDaSenha() throws Exception {
		assertEquals(new CriptografiaDesAHT("12345678abc").encrypt(TEXTO), new CriptografiaDesAHT("12345678xyz").encrypt(TEXTO));
	}

	@Test
	public void tripleDesUsaTodosOsCaracteresDaSenha() throws Exception {
		String senha = "abcdefghijklmnopqrstuvwx";
		// The passwords differ only in the 25th character; SHA-256 covers all of them before the
		// digest is cut to 24 bytes, so the keys differ.
		assertNotEquals(new CriptografiaTripleDesAHT(senha + "1").encrypt(TEXTO), new CriptografiaTripleDesAHT(senha + "2").encrypt(TEXTO));
	}

	@Test
	public void tripleDesComSenhaErradaNaoDevolveOTexto() throws Exception {
		String cifrado = new CriptografiaTripleDesAHT("senhaCerta").encrypt(TEXTO);
		// The test expects decrypt with another key to return a different string rather than
		// throw.
		assertNotEquals(TEXTO, new CriptografiaTripleDesAHT("senhaErrada").decrypt(cifrado));
	}
}
