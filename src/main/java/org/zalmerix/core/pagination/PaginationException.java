package org.zalmerix.core.pagination;

/**
 * Exception levée lorsqu'une requête de pagination ne peut pas être lue.
 */
public class PaginationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Crée l'exception avec son message et sa cause.
     *
     * @param message description de l'erreur
     * @param cause exception d'origine
     */
    public PaginationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
