/*
 * Holds the ordered sort clauses of a page request as a value that Jackson writes through its
 * getters and reads back through the annotated constructors. Each Clause pairs a property name
 * with a Direction. A Sort compares and hashes its clause list as a whole, so two sorts are equal
 * only when they hold equal clauses in the same order. Null fields are accepted everywhere, and
 * equals, hashCode and toString all handle them.
 */
package org.zalmerix.core.pagination;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Ensemble des clauses de tri portées par une {@link PageRequest}, appliquées dans leur ordre.
 */
public final class Sort {

    /**
     * The order of the list is the order in which the clauses apply, and list equality depends on
     * that order.
     */
    private final List<Clause> clauses;

    /**
     * Crée un tri à partir de ses clauses.
     *
     * @param clauses clauses de tri, dans leur ordre d'application
     */
    @JsonCreator
    public Sort(@JsonProperty("clauses") final List<Clause> clauses) {
        this.clauses = clauses;
    }

    public List<Clause> getClauses() {
        return this.clauses;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Sort)) {
            return false;
        }
        final Sort other = (Sort) o;
        final Object this$clauses = this.getClauses();
        final Object other$clauses = other.getClauses();
        // Two null lists count as equal, and a null list never equals a non-null one.
        if (this$clauses == null ? other$clauses != null : !this$clauses.equals(other$clauses)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the same null rule as equals, so equal sorts hash alike. A null clause list
        // gives 1 * 59 + 43 = 102.
        final int PRIME = 59;
        int result = 1;
        final Object $clauses = this.getClauses();
        result = result * PRIME + ($clauses == null ? 43 : $clauses.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Sort(clauses=" + this.getClauses() + ")";
    }

    /**
     * Sens d'un tri.
     */
    public enum Direction {
        /**
         * Jackson reads these by their exact names, so a JSON direction other than ASC or DESC
         * fails to read.
         */
        ASC, DESC
    }

    /**
     * Clause de tri : une propriété et son sens.
     */
    public static final class Clause {

        private final String property;

        private final Direction direction;

        /**
         * Crée une clause de tri.
         *
         * @param property nom de la propriété triée
         * @param direction sens du tri
         */
        @JsonCreator
        public Clause(@JsonProperty("property") final String property,
                @JsonProperty("direction") final Direction direction) {
            this.property = property;
            this.direction = direction;
        }

        public String getProperty() {
            return this.property;
        }

        public Direction getDirection() {
            return this.direction;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Clause)) {
                return false;
            }
            final Clause other = (Clause) o;
            final Object this$property = this.getProperty();
            final Object other$property = other.getProperty();
            if (this$property == null ? other$property != null : !this$property.equals(other$property)) {
                return false;
            }
            final Object this$direction = this.getDirection();
            final Object other$direction = other.getDirection();
            // Enum constants are singletons, so equals here matches on the same constant.
            if (this$direction == null ? other$direction != null : !this$direction.equals(other$direction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $property = this.getProperty();
            result = result * PRIME + ($property == null ? 43 : $property.hashCode());
            final Object $direction = this.getDirection();
            // A clause with both fields null hashes to (1 * 59 + 43) * 59 + 43 = 6061.
            result = result * PRIME + ($direction == null ? 43 : $direction.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Sort.Clause(property=" + this.getProperty() + ", direction=" + this.getDirection() + ")";
        }
    }
}
