/*
 * Checks how PageRequest reads JSON, clamps its page and size, computes its offset and round-trips
 * through Jackson. It also checks that read failures surface as PaginationException.
 */
package org.zalmerix.core.pagination;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Collections;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

class PageRequestTest {

    @Test
    void readsRequestWithSortFromJson() {
        final PageRequest request = PageRequest.fromString(
                "{\"page\":2,\"size\":20,\"sort\":{\"clauses\":[{\"property\":\"nom\",\"direction\":\"DESC\"}]}}");

        assertEquals(2, request.getPage());
        assertEquals(20, request.getSize());
        assertEquals(Collections.singletonList(new Sort.Clause("nom", Sort.Direction.DESC)), request.getSort().getClauses());
        // The offset is page times size: 2 * 20 = 40.
        assertEquals(40L, request.getOffset());
    }

    @Test
    void clampsPageAndSize() {
        // A negative page becomes 0 and a size of 0 becomes 10. On the next lines, a size of 800
        // is capped at 500.
        final PageRequest request = new PageRequest(-3, 0);
        assertEquals(0, request.getPage());
        assertEquals(10, request.getSize());
        assertEquals(500, new PageRequest(0, 800).getSize());
    }

    @Test
    void absentJsonGivesDefaultRequest() {
        assertEquals(new PageRequest(), PageRequest.fromString(null));
        // Both a Java null and the JSON literal null give the default request.
        assertEquals(new PageRequest(), PageRequest.fromString("null"));
    }

    @Test
    void unreadableJsonFails() {
        assertThrows(PaginationException.class, () -> PageRequest.fromString("{page:"));
        // An unknown sort direction fails just like malformed JSON.
        assertThrows(PaginationException.class, () -> PageRequest.fromString(
                "{\"sort\":{\"clauses\":[{\"property\":\"nom\",\"direction\":\"UP\"}]}}"));
    }

    @Test
    void writtenRequestReadsBackEqual() throws Exception {
        final PageRequest request = new PageRequest(3, 25,
                new Sort(Collections.singletonList(new Sort.Clause("date", Sort.Direction.ASC))));

        // Equality after the round trip depends on the equals of PageRequest, Sort and
        // Sort.Clause.
        assertEquals(request, PageRequest.fromString(new ObjectMapper().writeValueAsString(request)));
    }

    @Test
    void offsetDoesNotOverflow() {
        // 10,000,000 * 500 = 5,000,000,000 is above Integer.MAX_VALUE, so the expected value only
        // holds if the product is computed as a long.
        assertEquals(5000000000L, new PageRequest(10000000, 500).getOffset());
    }

    @Test
    void emptyBuilderGivesDefaultsWithoutSort() {
        final PageRequest request = PageRequest.builder().build();
        assertEquals(0, request.getPage());
        assertEquals(10, request.getSize());
        // The builder leaves the sort null rather than giving an empty one.
        assertNull(request.getSort());
    }
}
