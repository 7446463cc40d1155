package torreria.base64AHT;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64AHT {

    public static String encodeBase64(String texto){
        // The text is turned into UTF-8 bytes, and the Base64 result is read back as UTF-8.
        return new String(encodeBase64(texto.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    public static String decodeBase64(String texto){
        // Both the input and the decoded bytes are read as UTF-8, so accented text encoded by
        // encodeBase64 comes back unchanged.
        return new String(decodeBase64(texto.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    public static byte[] encodeBase64(byte[] dados){
        return Base64.getEncoder().encode(dados);
    }

    /**
     * O decodificador MIME ignora as quebras de linha, entao um texto colado com o fim de linha
     * tambem e decodificado.
     */
    public static byte[] decodeBase64(byte[] dados){
        return Base64.getMimeDecoder().decode(dados);
    }
}
