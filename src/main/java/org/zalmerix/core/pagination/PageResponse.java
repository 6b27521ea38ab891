package org.zalmerix.core.pagination;

import java.util.List;

/**
 * Réponse d'une source de données pour une page : les éléments de la page, le nombre total
 * d'éléments et le nombre de pages.
 *
 * @param <T> Le type de données renvoyé
 */
public final class PageResponse<T> {

    private final List<T> content;

    private final long totalItems;

    private final long totalPages;

    /**
     * Crée la réponse d'une page.
     *
     * @param content la liste des éléments de la page
     * @param totalItems nombre d'éléments total pour cet ensemble de données
     * @param totalPages nombre de pages pour cet ensemble de données
     */
    public PageResponse(final List<T> content, final long totalItems, final long totalPages) {
        this.content = content;
        this.totalItems = totalItems;
        this.totalPages = totalPages;
    }

    public List<T> getContent() {
        return this.content;
    }

    public long getTotalItems() {
        return this.totalItems;
    }

    public long getTotalPages() {
        return this.totalPages;
    }
}
