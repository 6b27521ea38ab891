/*
 * Wraps one page of items and its pagination metadata for JSON and API output. There are three
 * ways to build it. The Jackson creator takes content and metadata as given. The
 * PageRequest-plus-count constructor derives the page count by ceiling division. The PageResponse
 * constructor copies the totals from the response. PageMetadata is an immutable value holding the
 * page number, page size, total elements and total pages as longs. Equality and hash codes compare
 * content and metadata by value.
 */
package org.zalmerix.core.pagination.representation;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.zalmerix.core.pagination.PageRequest;
import org.zalmerix.core.pagination.PageResponse;

/**
 * Représentation d'un ensemble de données paginées
 *
 * @param <T> Le type de donnees renvoyé
 */
@ApiModel(description = "Représentation d'un ensemble d'élements paginés")
public class PagedRepresentation<T> {

    /**
     * The position attributes set the order in which Swagger lists these properties in the
     * generated API model.
     */
    @ApiModelProperty(value = "Liste contenant des éléments", required = true, position = 1)
    private List<T> content;

    @ApiModelProperty(value = "Méta-données sur la pagination", required = true, position = 2)
    private PageMetadata pageMetadata;

    /**
     * Construit une représentation paginée à partir de la liste d'éléments, et de métadonnées sur la pagination
     *
     * @param content la liste des éléments pour une page d'un ensemble de données
     * @param pageMetadata méta-données sur la pagination
     */
    @JsonCreator
    public PagedRepresentation(@JsonProperty("content") final List<T> content,
                               @JsonProperty("pageMetadata") final PageMetadata pageMetadata) {
        // The list reference is kept as passed, so later changes to that list show through
        // getContent().
        this.content = content;
        this.pageMetadata = pageMetadata;
    }

    /**
     * Construit une représentation paginée à partir de la requête de pagination initiale, la liste des éléments correspondant à cette requête, et le nombre d'éléments total pour cet ensemble de données.<br/>
     * Le nombre de pages, la numéro de page actuel seront déduit à partie de ces informations.
     *
     * @param request la requête de pagination initiale
     * @param content la liste des éléments pour une page d'un ensemble de données
     * @param totalItems nombre d'éléments total pour cet ensemble de données
     */
    public PagedRepresentation(final PageRequest request, final List<T> content, final int totalItems) {

        // A null request falls back to a default PageRequest, so page 0 and size 10 feed both the
        // metadata and the division below.
        PageRequest pageRequestLocal;
        if (request == null) {
            pageRequestLocal = new PageRequest();
        } else {
            pageRequestLocal = request;
        }
        this.content = content;
        // Ceiling division: first the integer quotient, then one more page if there is a
        // remainder. For example, 25 items at size 10 gives 2 with remainder 5, so 3 pages; 20
        // items gives exactly 2; 0 items gives 0 pages. PageRequest's constructor keeps size at 1
        // or more, so the divisor is never zero.
        long nbPages = totalItems / pageRequestLocal.getSize();
        if ((totalItems % pageRequestLocal.getSize()) > 0) {
            nbPages++;
        }

        // The metadata repeats the request's page and size, not the number of items actually in
        // content, and totalItems is widened to long.
        this.pageMetadata = new PageMetadata(pageRequestLocal.getPage(), pageRequestLocal.getSize(), totalItems, nbPages);
    }

    /**
     * Both request and response must be non-null, because both are dereferenced directly. The
     * totals are taken from the response as is, not recomputed.
     */
    public PagedRepresentation(final PageRequest request, final PageResponse<T> response) {
        this.content = response.getContent();
        this.pageMetadata = new PageMetadata(request.getPage(), request.getSize(), response.getTotalItems(), response.getTotalPages());
    }

    public List<T> getContent() {
        return this.content;
    }

    public PageMetadata getPageMetadata() {
        return this.pageMetadata;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PagedRepresentation)) {
            return false;
        }
        final PagedRepresentation<?> other = (PagedRepresentation<?>) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain
        // PagedRepresentation, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        // The type argument is not compared, so two instances with empty content and the same
        // metadata are equal whatever T is.
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) {
            return false;
        }
        final Object this$pageMetadata = this.getPageMetadata();
        final Object other$pageMetadata = other.getPageMetadata();
        if (this$pageMetadata == null ? other$pageMetadata != null : !this$pageMetadata.equals(other$pageMetadata)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PagedRepresentation;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $content = this.getContent();
        // A null field adds the constant 43, and each field is folded in with multiplier 59. This
        // covers the same fields that equals compares, so equal objects hash alike.
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $pageMetadata = this.getPageMetadata();
        result = result * PRIME + ($pageMetadata == null ? 43 : $pageMetadata.hashCode());
        return result;
    }

    /**
     * Immutable value: all four fields are final and are set only through the Jackson creator
     * constructor, whose property names match the field names one to one.
     */
    @ApiModel(description = "Métadonnées concernant la pagination")
    public static final class PageMetadata {

        /**
         * When built from a PageRequest, this is its page index, which starts at 0.
         */
        @ApiModelProperty(value = "Numéro de la page", required = true, position = 1)
        private final long number;
        @ApiModelProperty(value = "Nombre d'élements par page", required = true, position = 2)
        private final long size;

        @ApiModelProperty(value = "Nombre total d'élements", required = true, position = 3)
        private final long totalElements;

        @ApiModelProperty(value = "Nombre de pages", required = true, position = 4)
        private final long totalPages;

        @JsonCreator
        public PageMetadata(@JsonProperty("number") final long number,
                @JsonProperty("size") final long size,
                @JsonProperty("totalElements") final long totalElements,
                @JsonProperty("totalPages") final long totalPages) {
            this.number = number;
            this.size = size;
            this.totalElements = totalElements;
            this.totalPages = totalPages;
        }

        public long getNumber() {
            return this.number;
        }

        public long getSize() {
            return this.size;
        }

        public long getTotalElements() {
            return this.totalElements;
        }

        public long getTotalPages() {
            return this.totalPages;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof PageMetadata)) {
                return false;
            }
            final PageMetadata other = (PageMetadata) o;
            if (this.getNumber() != other.getNumber()) {
                return false;
            }
            if (this.getSize() != other.getSize()) {
                return false;
            }
            if (this.getTotalElements() != other.getTotalElements()) {
                return false;
            }
            if (this.getTotalPages() != other.getTotalPages()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final long $number = this.getNumber();
            // Each long is folded to an int by XORing its high 32 bits into its low 32 bits, as
            // Long.hashCode does. For example, 5 stays 5, since its high half is 0.
            result = result * PRIME + (int) ($number >>> 32 ^ $number);
            final long $size = this.getSize();
            result = result * PRIME + (int) ($size >>> 32 ^ $size);
            final long $totalElements = this.getTotalElements();
            result = result * PRIME + (int) ($totalElements >>> 32 ^ $totalElements);
            final long $totalPages = this.getTotalPages();
            result = result * PRIME + (int) ($totalPages >>> 32 ^ $totalPages);
            return result;
        }

        @Override
        public String toString() {
            // Lists all four metadata values, so logs show the full pagination state.
            return "PagedRepresentation.PageMetadata(number=" + this.getNumber() + ", size=" + this.getSize() + ", totalElements=" + this.getTotalElements() + ", totalPages=" + this.getTotalPages() + ")";
        }
    }
}
