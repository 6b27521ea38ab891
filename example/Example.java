/*
 * Sets the default locale, prints 1234.5 with and without the currency symbol, then reads a page
 * request from the first argument or null. It cuts a fixed five-item list at the request's offset
 * and size and prints the page as JSON.
 */
import java.util.Arrays;
import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.zalmerix.core.locale.LocaleInitialisationService;
import org.zalmerix.core.locale.MontantMonetaireFormat;
import org.zalmerix.core.pagination.PageRequest;
import org.zalmerix.core.pagination.representation.PagedRepresentation;

/**
 * Exemple d'utilisation de la bibliothèque : locale, montants et pagination.
 */
public class Example {

    public static void main(final String[] args) throws Exception {
        LocaleInitialisationService.SHARED_INSTANCE.initLocale();
        final MontantMonetaireFormat format = MontantMonetaireFormat.getInstanceForDefaultLocale();
        System.out.println(format.getFormatAvecSymbole().format(1234.5));
        System.out.println(format.getFormatSansSymbole().format(1234.5));

        final PageRequest request = PageRequest.fromString(args.length > 0 ? args[0] : null);
        System.out.println(request);
        final List<String> items = Arrays.asList("alpha", "beta", "gamma", "delta", "epsilon");
        // Both ends are clamped to the list size so subList stays in range. With page 2 and size
        // 2, the offset is 4, so from is 4 and to is min(6, 5) = 5, which leaves only "epsilon".
        final int from = (int) Math.min(request.getOffset(), items.size());
        final int to = Math.min(from + request.getSize(), items.size());
        final PagedRepresentation<String> page = new PagedRepresentation<>(request, items.subList(from, to), items.size());
        System.out.println(new ObjectMapper().writeValueAsString(page));
    }
}
