/*
 * Holds the escalation screen's repository, its scheduler and the user's current choices.
 * Listeners write selectedOrderId and selectedProductName, and productNames backs the product
 * list, which is read by the position the user clicked.
 */
package com.app.pepperfry.writetous.escalate;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.writetous.escalate.model.WtuProductNameModel;

import java.util.List;

public final class EscalateViewModel extends KBaseVM {
    public final EscalateRepository repo;
    public final SchedulerProvider scheduler;
    public String selectedOrderId;
    /**
     * Holds the picked product's sku id, as ProductItemClickListener writes it, or an empty
     * string; it never holds the product's name.
     */
    public String selectedProductName;
    public String selectedSubject;
    public WtuProductNameModel productNames;
    public MutableLiveData<List<String>> productNameOptions = new MutableLiveData<>();

    public EscalateViewModel(EscalateRepository repo2, SchedulerProvider scheduler2) {
        ch.qos.logback.core.net.ssl.b.j(repo2, "repo");
        ch.qos.logback.core.net.ssl.b.j(scheduler2, "scheduler");
        this.repo = repo2;
        this.scheduler = scheduler2;
    }
}
