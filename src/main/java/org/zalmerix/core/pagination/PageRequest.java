package org.zalmerix.core.pagination;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;

/**
 *
 * L'objet <code>PageRequest</code> est une structure portée par les API de consultation, 
 * et permet de décrire une page demandée avec un système de tri. Via une API REST, la 
 * demande peut se faire via un format JSON dans un header par exemple.
 */
public final class PageRequest {

    /**
     * Valeur par défaut de la page si elle est invalide
     */
    public static final int DEFAULT_PAGE = 0;
    /**
     * Valeur par défaut de la taille de la page si elle est invalide
     */
    public static final int DEFAULT_SIZE = 10;
    /**
     * Valeur maximale de la taille de la page (si dépassée)
     */
    public static final int DEFAULT_MAX_SIZE = 500;

    /**
     * Always zero or more after initPage.
     */
    private final int page;

    /**
     * Always between 1 and DEFAULT_MAX_SIZE after initSize.
     */
    private final int size;

    /**
     * The two-argument constructor passes an empty Sort; this constructor and the builder may pass
     * null.
     */
    private final Sort sort;

    /**
     * Crée une requête de la première page et de la taille par défaut pour le nombre d'éléments. La requête n'applique pas de tri particulier.
     */
    public PageRequest() {
        this(DEFAULT_PAGE, DEFAULT_SIZE);
    }

    /**
     * Crée une requête avec les contraintes passées en paramètres. La requête n'applique pas de tri particulier.
     *
     * @param page numéro de la page à récupérer
     * @param size taille d'une page
     */
    public PageRequest(final int page, final int size) {
        this(page, size, new Sort(new ArrayList<>()));
    }

    /**
     * Crée une requête avec la page, le nombre d'éléments par page, et les paramètres de tri.<br/>
     * <br/>
     * Si la page ou le nombre d'éléments par page sont incorrects, alors :
     * <ul>
     * <li>Si on demande une page négative, c'est la première page qui est demandée (numéro 0)</li>
     * <li>Si la taille de page demandée ne comporte pas d'éléments, c'est la taille de page <code>DEFAULT_SIZE</code> qui sera appliquée</li>
     * <li>Si la taille de page est au-delà de 500 éléments, c'est une limite maximale de 500 qui sera appliquée</li>
     * </ul>
     *
     * @param page numéro de la page à récupérer
     * @param size taille d'une page
     * @param sort clauses de sort
     */
    @JsonCreator
    public PageRequest(
            @JsonProperty("page") final int page,
            @JsonProperty("size") final int size,
            @JsonProperty("sort") final Sort sort) {
        // Out-of-range values are clamped instead of rejected: page -3 becomes 0, size 0 becomes
        // 10, size 800 becomes 500.
        this.page = initPage(page);
        this.size = initSize(size);
        this.sort = sort;
    }

    /**
     * Crée un PageRequest à partir de sa représentation JSON. Si la chaine de caractères est absente, alors une requête par défaut est renvoyée :
     * <ul>
     * <li>Aucun tri</li>
     * <li>Première page avec un maximum de <code>DEFAULT_SIZE</code> éléments</li>
     * </ul>
     *
     * @param pageRequestJSon chaine de caractères contenant la représentation JSON de la requête voulue. A <code>null</code> ou être "null" (sans les guillemets)
     * @return une instance de {@link PageRequest}
     */
    public static PageRequest fromString(final String pageRequestJSon) {

        // Both a missing value and the literal text "null" produce the default request of page 0
        // and size 10.
        if (pageRequestJSon == null || "null".equals(pageRequestJSon)) {
            return new PageRequest();
        }

        final ObjectMapper mapper = new ObjectMapper();
        PageRequest ret = null;

        try {
            ret = mapper.readValue(pageRequestJSon, PageRequest.class);
        } catch (PaginationException e) {
            throw e;
        } catch (IOException e) {
            // Jackson may wrap an exception thrown during creation in an IOException; unwrapping
            // it keeps the PaginationException type.
            if (e.getCause() instanceof PaginationException) {
                throw (PaginationException) e.getCause();
            } else {
                // Any other read failure is reported as a PaginationException that includes the
                // input text.
                throw new PaginationException("Impossible de lire \"" + pageRequestJSon + "\" comme etant une représentation JSON de PageRequest", e);
            }
        }
        return ret;
    }

    private static int initPage(final int page) {
        if (page < 0) {
            return DEFAULT_PAGE;
        } else {
            return page;
        }
    }

    private static int initSize(final int size) {
        if (size < 1) {
            return DEFAULT_SIZE;
        } else if (size > DEFAULT_MAX_SIZE) {
            return DEFAULT_MAX_SIZE;
        } else {
            return size;
        }
    }

    /**
     * Donne la position de l'élément de départ de la page, par rapport à l'ensemble
     * des données. C'est au client de récupérer lui-même les données dans la bonne plage
     * 
     * @return position de l'élément de départ de la page (la numérotation des éléments commence par 0)
     */
    @JsonIgnore
    public long getOffset() {
        
        // Widening to long before the multiplication avoids int overflow: page 10,000,000 with
        // size 500 gives 5,000,000,000.
        final long pageAsLong = page;
        final long sizeAsLong = size;

        final long offset = (pageAsLong * sizeAsLong);

        // The result cannot be negative because page is at least 0 and size at least 1; the guard
        // returns 0 anyway.
        if (offset < 0) {
            return 0;
        } else {
            return offset;
        }
    }

    public static PageRequestBuilder builder() {
        return new PageRequestBuilder();
    }

    public int getPage() {
        return this.page;
    }

    public int getSize() {
        return this.size;
    }

    public Sort getSort() {
        return this.sort;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PageRequest)) {
            return false;
        }
        final PageRequest other = (PageRequest) o;
        if (this.getPage() != other.getPage()) {
            return false;
        }
        if (this.getSize() != other.getSize()) {
            return false;
        }
        final Object this$sort = this.getSort();
        final Object other$sort = other.getSort();
        if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getPage();
        result = result * PRIME + this.getSize();
        final Object $sort = this.getSort();
        // 43 is the hash contribution of a null sort, so a null sort and a present sort hash
        // differently.
        result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PageRequest(page=" + this.getPage() + ", size=" + this.getSize() + ", sort=" + this.getSort() + ")";
    }

    public static class PageRequestBuilder {
        /**
         * Fields not set default to 0, and build() clamps them, so an empty builder gives page 0
         * and size 10 with a null sort.
         */
        private int page;
        private int size;
        private Sort sort;

        PageRequestBuilder() {
        }

        @JsonProperty("page")
        public PageRequestBuilder page(final int page) {
            this.page = page;
            return this;
        }

        @JsonProperty("size")
        public PageRequestBuilder size(final int size) {
            this.size = size;
            return this;
        }

        @JsonProperty("sort")
        public PageRequestBuilder sort(final Sort sort) {
            this.sort = sort;
            return this;
        }

        public PageRequest build() {
            return new PageRequest(this.page, this.size, this.sort);
        }

        @Override
        public String toString() {
            return "PageRequest.PageRequestBuilder(page=" + this.page + ", size=" + this.size + ", sort=" + this.sort + ")";
        }
    }
}
