/*
 * A Chapter is a stored chapter row, read and written through the DBFlow base model. Its page list
 * is loaded on demand from the Page rows that carry this chapter's number and is then cached in
 * the public field, which callers may also fill before saving.
 */
package nl.pelsavo.app.bcbreader.data;

import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

/**
 * A chapter and its page descriptions.
 */
public class Chapter extends BaseModel {
    public Double number;
    public String title;
    public String description;
    public Integer pageCount;
    public Integer totalPages;
    public String yearPublished;
    public List<Page> pageDescriptions;
    private int lastPageRead;

    public int getLastPageRead() {
        return lastPageRead;
    }

    public void setLastPageRead(int lastPageRead) {
        this.lastPageRead = lastPageRead;
    }

    /**
     * While the list is null or empty, loads the Page rows whose chapter is this number.
     */
    public List<Page> getPageDescriptions() {
        // A query that finds no rows leaves an empty list, so every later call queries again. A
        // non-empty list, whether loaded or set by hand, is returned as it is, even if the table
        // has changed since.
        if (pageDescriptions == null || pageDescriptions.isEmpty()) {
            pageDescriptions = new Select().from(Page.class)
                    .where(ConditionGroup.clause().and(Page_Table.chapter.eq(number)))
                    .queryList();
        }
        return pageDescriptions;
    }
}
