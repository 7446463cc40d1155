/*
 * Drives DiferencaEntreDatasAHT by hand: it parses dd/MM/yyyy strings into Date pairs, passes them
 * to the full-difference method and to the per-unit quantity method, and prints the quantity
 * results. Every call shares one try block.
 */
package torreria.utilAHT.datasUtilAHT;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TestaDiferencaEntreDatas {
	public static void main(String[] args) {
		try {
			// The first five pairs all run start before end, and they include spans across
			// February in 2012 (a leap year) and in 2013 (not a leap year).
			DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT(new SimpleDateFormat("dd/MM/yyyy").parse("11/02/2012"), new SimpleDateFormat("dd/MM/yyyy").parse("10/04/2012"));
			DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT(new SimpleDateFormat("dd/MM/yyyy").parse("11/04/2012"), new SimpleDateFormat("dd/MM/yyyy").parse("10/06/2012"));
			DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT(new SimpleDateFormat("dd/MM/yyyy").parse("11/02/2013"), new SimpleDateFormat("dd/MM/yyyy").parse("01/03/2013"));
			DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT(new SimpleDateFormat("dd/MM/yyyy").parse("28/02/2013"), new SimpleDateFormat("dd/MM/yyyy").parse("01/03/2013"));
			DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT(new SimpleDateFormat("dd/MM/yyyy").parse("20/09/1984"), new SimpleDateFormat("dd/MM/yyyy").parse("11/04/1999"));
			
			// SimpleDateFormat is lenient by default, so "90/54/5687" does not throw; the
			// overflowing day and month roll forward into a later valid date, which here lands
			// after the end date.
			DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT(new SimpleDateFormat("dd/MM/yyyy").parse("90/54/5687"), new SimpleDateFormat("dd/MM/yyyy").parse("10/04/2012"));
			// Reversed order: this start date is later than the end date.
			DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT(new SimpleDateFormat("dd/MM/yyyy").parse("12/04/2012"), new SimpleDateFormat("dd/MM/yyyy").parse("01/01/1999"));
			
			// One calendar-day pair is asked for in four units; each string parses to midnight in
			// the default time zone.
			System.out.println("DIAS = " + DiferencaEntreDatasAHT.calculaQuantidadeEntreDatas(new SimpleDateFormat("dd/MM/yyyy").parse("28/02/2013"), new SimpleDateFormat("dd/MM/yyyy").parse("01/03/2013"), DiferencaEntreDatasAHT.TipoDeResultadoDaComparacaoDeData.RESULTADO_EM_DIAS));
			System.out.println();
			System.out.println("HORAS = " + DiferencaEntreDatasAHT.calculaQuantidadeEntreDatas(new SimpleDateFormat("dd/MM/yyyy").parse("28/02/2013"), new SimpleDateFormat("dd/MM/yyyy").parse("01/03/2013"), DiferencaEntreDatasAHT.TipoDeResultadoDaComparacaoDeData.RESULTADO_EM_HORAS));
			System.out.println();
			System.out.println("MINUTOS = " + DiferencaEntreDatasAHT.calculaQuantidadeEntreDatas(new SimpleDateFormat("dd/MM/yyyy").parse("28/02/2013"), new SimpleDateFormat("dd/MM/yyyy").parse("01/03/2013"), DiferencaEntreDatasAHT.TipoDeResultadoDaComparacaoDeData.RESULTADO_EM_MINUTOS));
			System.out.println();
			System.out.println("SEGUNDOS = " + DiferencaEntreDatasAHT.calculaQuantidadeEntreDatas(new SimpleDateFormat("dd/MM/yyyy").parse("28/02/2013"), new SimpleDateFormat("dd/MM/yyyy").parse("01/03/2013"), DiferencaEntreDatasAHT.TipoDeResultadoDaComparacaoDeData.RESULTADO_EM_SEGUNDOS));	System.out.println();
			
		} catch (ParseException e) {
			// One bad parse skips every remaining call.
			e.printStackTrace();
		}
		
	}
}
