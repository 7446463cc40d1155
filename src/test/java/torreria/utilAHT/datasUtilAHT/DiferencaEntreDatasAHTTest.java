/*
 * Runs the date example with System.out captured and checks that each expected line was printed.
 */
package torreria.utilAHT.datasUtilAHT;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DiferencaEntreDatasAHTTest {

	@Test
	public void testaDiferencaEntreDatasImprimeAsQuantidadesEAsDiferencasCompletas() throws Exception {
		PrintStream original = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(saida, true, "UTF-8"));
		try {
			TestaDiferencaEntreDatas.main(new String[0]);
		} finally {
			System.setOut(original);
		}
		String impresso = saida.toString("UTF-8");
		// The last pair has its dates swapped, and 01/01/1999 to 12/04/2012 is 13 years, 3 months
		// and 11 days; 11/02/2012 to 11/03/2012 is one month, and 30 more days reach 10/04/2012.
		String[] esperados = { "DIAS = 1.0", "HORAS = 24.0", "MINUTOS = 1440.0", "SEGUNDOS = 86400.0",
				"11/02/2012 ate 10/04/2012 = 0 anos, 1 meses e 30 dias", "28/02/2013 ate 01/03/2013 = 0 anos, 0 meses e 1 dias",
				"20/09/1984 ate 11/04/1999 = 14 anos, 6 meses e 22 dias", "12/04/2012 ate 01/01/1999 = 13 anos, 3 meses e 11 dias" };
		for (String esperado : esperados) {
			assertTrue(esperado + " em " + impresso, impresso.contains(esperado));
		}
	}
}
