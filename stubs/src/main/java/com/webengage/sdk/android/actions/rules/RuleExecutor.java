package com.webengage.sdk.android.actions.rules;

import com.webengage.sdk.android.Rule;
import com.webengage.sdk.android.RuleOperator;
import com.webengage.sdk.android.utils.WebEngageConstant;

import java.util.List;
import java.util.Map;

/** Stand-in for the WebEngage SDK (no registry serves it): evaluates targeting rules; getFunction answers the app's NamedFunction. */
public abstract class RuleExecutor {
    public abstract boolean evaluateRule(String ruleId, WebEngageConstant.RuleCategory category);

    public abstract boolean evaluateRule(Rule rule, WebEngageConstant.RuleCategory category);

    public abstract List<String> evaluateRulesByCategory(WebEngageConstant.RuleCategory category);

    public abstract List<String> filterRenderingIds(List<String> ids, WebEngageConstant.RuleCategory category);

    public abstract RuleOperator getOperator(String operatorStr);

    public abstract Object getFunction(String funcStr);

    public abstract Object evaluateInfixRule(String ruleStr);

    public abstract Object evaluatePostfixRule(List<String> rule);

    public abstract List<String> getEvaluationIds();

    public abstract void setCompetingIds(List<String> ids);

    public abstract void setEvaluationIds(List<String> ids);

    public abstract void setEventCriteriaMap(Map<String, List<EventCriteria>> map);

    public abstract List<EventCriteria> getEventCriteriasForEvent(String eventName);

    public abstract void setRuleMap(Map<String, Rule> map);

    public abstract void reset();
}
