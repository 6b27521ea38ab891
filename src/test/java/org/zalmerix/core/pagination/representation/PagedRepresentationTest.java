/*
 * Checks the page metadata that PagedRepresentation builds from a request with either a total item
 * count or a PageResponse. It also checks that it survives a Jackson round trip.
 */
package org.zalmerix.core.pagination.representation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.zalmerix.core.pagination.PageRequest;
import org.zalmerix.core.pagination.PageResponse;

class PagedRepresentationTest {

    private final List<String> content = Arrays.asList("a", "b");

    @Test
    void computesPageCountFromTotal() {
        // From a total of 25 and a size of 10, the page count is 25 / 10 rounded up, which is 3.
        final PagedRepresentation<String> page = new PagedRepresentation<>(new PageRequest(1, 10), content, 25);

        assertEquals(content, page.getContent());
        assertEquals(new PagedRepresentation.PageMetadata(1, 10, 25, 3), page.getPageMetadata());
    }

    @Test
    void nullRequestAndNoItemsGiveFirstPageOfDefaultSizeAndNoPage() {
        // A null request gives page 0 with size 10, and zero items give zero pages.
        final PagedRepresentation<String> page = new PagedRepresentation<>(null, Collections.emptyList(), 0);

        assertEquals(new PagedRepresentation.PageMetadata(0, 10, 0, 0), page.getPageMetadata());
    }

    @Test
    void takesPageCountFromResponse() {
        // The response's page count of 7 is kept as given, although 12 items in pages of 5 would
        // make 3.
        final PagedRepresentation<String> page = new PagedRepresentation<>(new PageRequest(2, 5),
                new PageResponse<>(content, 12, 7));

        assertEquals(content, page.getContent());
        assertEquals(new PagedRepresentation.PageMetadata(2, 5, 12, 7), page.getPageMetadata());
    }

    @Test
    void writtenRepresentationReadsBackEqual() throws Exception {
        final ObjectMapper mapper = new ObjectMapper();
        final PagedRepresentation<String> page = new PagedRepresentation<>(new PageRequest(0, 2), content, 5);

        // The TypeReference keeps the String element type, which erasure would otherwise lose when
        // Jackson reads the JSON back.
        assertEquals(page, mapper.readValue(mapper.writeValueAsString(page),
                new TypeReference<PagedRepresentation<String>>() { }));
    }
}
