package torreria.criptografiaSimetricaAHT;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Mesma cifra de CriptografiaDesAHT (CFB sem padding, IV zerado, texto UTF-8 em Base64) com DESede.
 */
public class CriptografiaTripleDesAHT extends CriptografiaDesAHT {

    /**
     * SHA-256 gives 32 bytes and copyOf keeps the first 24, the DESede key length, so a password
     * of any length yields a full key.
     */
    public CriptografiaTripleDesAHT(String password) throws InvalidKeyException,UnsupportedEncodingException, InvalidKeySpecException,NoSuchAlgorithmException {
        //todos os caracteres da senha entram no resumo SHA-256, cortado nos 24 bytes da chave DESede
        super(SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(
                Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(password.getBytes("utf-8")), 24))), "DESede/CFB/NoPadding");
    }
}
