/*
 * Checks three helpers on their own, with no Android runtime involved.
 * DataMapper.toFeedbackDocument must parse an entity's JSON data by the entity's type string,
 * DataMapper.lazyInit must return a SynchronizedLazy that runs its initializer once, and
 * IterableLinkedMap's descendingIterator must walk entries newest first.
 */
package app.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.collections.IterableLinkedMap;
import app.entity.FeedbackDocumentEntity;
import app.util.result.SynchronizedLazy;
import kotlin.Lazy;
import org.junit.Test;
import ru.fenrania.jaldenia.domain.models.FeedbackDocument;
import ru.fenrania.jaldenia.domain.models.TerminateContractData;

public class DataMapperTest {
    @Test
    public void documentDataIsParsedByItsTypeAndLeftNullForAnUnknownType() {
        // The same JSON goes in under a known and an unknown type, so only the type string decides
        // whether data is parsed.
        String data = "{\"pid\":7,\"phone\":\"+70000000000\",\"message\":\"close it\"}";
        FeedbackDocument known = DataMapper.toFeedbackDocument(entity("PATIENT_TERMINATE_CONTRACT", data), new Gson());
        FeedbackDocument unknown = DataMapper.toFeedbackDocument(entity("SOMETHING_ELSE", data), new Gson());

        // The JSON fields pid, phone and message fill TerminateContractData's three constructor
        // arguments, with pid 7 read as the long 7L.
        assertEquals(new TerminateContractData(7L, "+70000000000", "close it"), known.getData());
        assertNull(unknown.getData());
        // The id 5 is the first argument of entity(), so the mapper must carry the entity's id
        // over.
        assertEquals(5, known.getId());
    }

    @Test
    public void lazyInitIsTheSynchronizedLazyItsJavaCallersCastItTo() {
        // A one-element array serves as the counter because a lambda can only change a captured
        // local through an object.
        int[] runs = {0};
        Lazy<Integer> lazy = DataMapper.lazyInit(() -> ++runs[0]);

        assertTrue(lazy instanceof SynchronizedLazy);
        assertEquals(Integer.valueOf(1), lazy.getValue());
        // A second read still gives 1, so the initializer ran once; a second run would have made
        // it 2.
        assertEquals(Integer.valueOf(1), lazy.getValue());
    }

    @Test
    public void descendingIteratorWalksALinkedMapFromItsNewestEntry() {
        IterableLinkedMap<String, Integer> map = new IterableLinkedMap<>();
        // The keys go in as a, b, c, so newest-first order is c, b, a.
        map.putIfAbsent("a", 1);
        map.putIfAbsent("b", 2);
        map.putIfAbsent("c", 3);
        List<String> keys = new ArrayList<>();
        for (Iterator<Map.Entry<String, Integer>> it = map.descendingIterator(); it.hasNext(); ) {
            keys.add(it.next().getKey());
        }

        assertEquals(Arrays.asList("c", "b", "a"), keys);
    }

    /**
     * Id 5, the given type and the given data are what the assertions read; the other arguments
     * are fixed filler.
     */
    private static FeedbackDocumentEntity entity(String type, String data) {
        return new FeedbackDocumentEntity(5, type, "title", null, 7L, "2024-01-01", "2024-01-02", data, "new",
                null, null, "[]", false);
    }
}
