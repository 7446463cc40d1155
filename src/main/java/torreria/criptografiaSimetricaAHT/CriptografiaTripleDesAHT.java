package torreria.criptografiaSimetricaAHT;

import torreria.base64AHT.Base64AHT;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CriptografiaTripleDesAHT {
    
    private KeySpec keySpec;
    
    private SecretKey key;
    
    private IvParameterSpec iv;

    public CriptografiaTripleDesAHT(String password) throws InvalidKeyException,UnsupportedEncodingException, InvalidKeySpecException,NoSuchAlgorithmException {

        //todos os caracteres da senha entram no resumo SHA-256, cortado nos 24 bytes da chave DESede
        byte[] resumo = MessageDigest.getInstance("SHA-256").digest(password.getBytes("utf-8"));
        this.keySpec = new DESedeKeySpec(Arrays.copyOf(resumo, 24));
        this.key = SecretKeyFactory.getInstance("DESede").generateSecret(keySpec);
        this.iv = new IvParameterSpec(new byte[8]);
    }

    public String encrypt(String value) throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException{
        Cipher ecipher = Cipher.getInstance("DESede/CFB/NoPadding", "SunJCE");
        ecipher.init(Cipher.ENCRYPT_MODE, key, iv);
        
        if(value==null ) return null;
        byte[] utf8=value.getBytes("UTF8");
        byte[] enc=ecipher.doFinal(utf8);
        return new String(Base64AHT.encodeBase64(enc),"UTF-8");
    }

    public String decrypt(String value) throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException{
        Cipher dcipher = Cipher.getInstance("DESede/CFB/NoPadding", "SunJCE");
        dcipher.init(Cipher.DECRYPT_MODE, key, iv);
        
        if(value==null) return null;
        byte[] dec=Base64AHT.decodeBase64(value.getBytes());
        byte[] utf8=dcipher.doFinal(dec);
        return new String(utf8,"UTF8");
    }
}
