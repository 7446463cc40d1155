/*
 * Console demo of Base64AHT. It reads a text from a Swing dialog and prints it, its encoding and
 * the decoding of that encoding, each with its length, so a round trip can be checked by eye. It
 * then encodes and decodes three fixed samples whose expected results are in the trailing
 * comments.
 */
package torreria.base64AHT;

import javax.swing.JOptionPane;

public class TestaBase64AHT {

    public static void main(String[] args) {
        String palavra="abcdefghijklmnopqrstuvxz123456789ç~;.,;/]~´[+_)(*&¨%$#@!";
        // The literal above is replaced before use. Cancelling the dialog returns null, and the
        // length call below then throws NullPointerException.
        palavra=JOptionPane.showInputDialog("Digite um texto");
        System.out.println("====================================================");
        System.out.println("Texto a ser usada:");
        System.out.println(palavra);
        System.out.println("...Comprimento = "+palavra.length());
        System.out.println("====================================================");
        String convertita=Base64AHT.encodeBase64(palavra);
        System.out.println("Encoded:");
        System.out.println(convertita);
        System.out.println("...Comprimento = "+convertita.length());
        System.out.println("====================================================");
        String desconvertida=Base64AHT.decodeBase64(convertita);
        System.out.println("Decoded:");
        System.out.println(desconvertida);
        System.out.println("...Comprimento = "+desconvertida.length());
        System.out.println("====================================================");
        System.out.println("OUTROS EXEMPLOS:");
        // Nine characters form three full 3-byte groups and need no padding. Eight leave two bytes
        // and give one "=", and seven leave one byte and give "==".
        System.out.println("pleasure. = "+Base64AHT.encodeBase64("pleasure."));//cGxlYXN1cmUu
                System.out.println("leasure. = "+Base64AHT.encodeBase64("leasure."));//bGVhc3VyZS4=
                        System.out.println("easure. = "+Base64AHT.encodeBase64("easure."));//ZWFzdXJlLg==
                        
                        System.out.println("====================================================");
                        System.out.println("OUTROS EXEMPLOS:");
                        // Decoding the three encodings should give back the samples, covering
                        // zero, one and two padding characters.
                        System.out.println("cGxlYXN1cmUu = "+Base64AHT.decodeBase64("cGxlYXN1cmUu"));//pleasure.
                                System.out.println("bGVhc3VyZS4= = "+Base64AHT.decodeBase64("bGVhc3VyZS4="));//leasure.
                                        System.out.println("ZWFzdXJlLg== = "+Base64AHT.decodeBase64("ZWFzdXJlLg=="));//easure.
    }

}
