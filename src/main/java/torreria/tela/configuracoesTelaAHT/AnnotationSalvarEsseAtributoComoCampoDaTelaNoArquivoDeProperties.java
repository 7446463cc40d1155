/*
 * Runtime marker; Configuracoes saves, loads and clears only tagged String fields.
 */
package torreria.tela.configuracoesTelaAHT;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties {

}
