/*
 * A Page is a page-description row, which the tests show is keyed on its page and chapter numbers
 * together. The chapter field holds the owning chapter's number as a plain value, and
 * chapterForeignKeyContainer is a separate link column that may stay null.
 */
package nl.pelsavo.app.bcbreader.data;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;

/**
 * The description of one page of a chapter.
 */
public class Page extends BaseModel {
    public ForeignKeyContainer<Chapter> chapterForeignKeyContainer;
    private String description;
    private Double page;
    private Double chapter;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getPage() {
        return page;
    }

    public void setPage(Double page) {
        this.page = page;
    }

    public Double getChapter() {
        return chapter;
    }

    public void setChapter(Double chapter) {
        this.chapter = chapter;
    }
}
