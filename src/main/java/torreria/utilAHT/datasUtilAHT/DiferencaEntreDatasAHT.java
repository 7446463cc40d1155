package torreria.utilAHT.datasUtilAHT;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Date;

public class DiferencaEntreDatasAHT {

	public enum TipoDeResultadoDaComparacaoDeData {
		RESULTADO_EM_DIAS, RESULTADO_EM_HORAS, RESULTADO_EM_MINUTOS, RESULTADO_EM_SEGUNDOS
	}

	/**
	 * fim menos inicio na unidade pedida, calculado a partir dos milissegundos, com as frações.
	 */
	public static double calculaQuantidadeEntreDatas(Date inicio, Date fim, TipoDeResultadoDaComparacaoDeData tipo) {
		// The difference is taken in long milliseconds before widening to double, so a negative
		// result means fim is before inicio.
		double milissegundos = fim.getTime() - inicio.getTime();
		switch (tipo) {
		case RESULTADO_EM_DIAS:
			// For example, 36 hours is 129600000 ms, which gives 1.5 days.
			return milissegundos / (24 * 60 * 60 * 1000);
		case RESULTADO_EM_HORAS:
			return milissegundos / (60 * 60 * 1000);
		case RESULTADO_EM_MINUTOS:
			return milissegundos / (60 * 1000);
		// Any other unit, including RESULTADO_EM_SEGUNDOS, gives seconds.
		default:
			return milissegundos / 1000;
		}
	}

	/**
	 * Diferença de calendário em anos, meses e dias; uma data inicial posterior à final dá a mesma
	 * diferença que as duas trocadas.
	 */
	public static String calculaDiferencaCompletaEntreDatasAHT(Date inicio, Date fim) {
		// Both instants become calendar days in the system time zone, so the result can change
		// with that zone.
		LocalDate de = inicio.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		LocalDate ate = fim.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		Period periodo = de.isAfter(ate) ? Period.between(ate, de) : Period.between(de, ate);
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
		String resultado = formato.format(inicio) + " ate " + formato.format(fim) + " = " + periodo.getYears() + " anos, "
				+ periodo.getMonths() + " meses e " + periodo.getDays() + " dias";
		System.out.println(resultado);
		return resultado;
	}
}
