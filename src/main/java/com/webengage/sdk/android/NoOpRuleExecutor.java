/*
 * A rule executor that evaluates nothing. Both evaluateRule overloads return false, and every
 * other query returns null rather than an empty list or object. The setters and reset discard
 * their input, so callers holding this executor get no state and must tolerate null results.
 */
package com.webengage.sdk.android;

import com.webengage.sdk.android.actions.rules.EventCriteria;
import com.webengage.sdk.android.actions.rules.RuleExecutor;
import com.webengage.sdk.android.utils.WebEngageConstant;

import java.util.List;
import java.util.Map;

class NoOpRuleExecutor extends RuleExecutor {

    public NoOpRuleExecutor() {
    }

    @Override
    public boolean evaluateRule(String ruleId, WebEngageConstant.RuleCategory category) {
        // Any rule id in any category reports as not satisfied.
        return false;
    }

    @Override
    public boolean evaluateRule(Rule rule, WebEngageConstant.RuleCategory category) {
        return false;
    }

    @Override
    public List<String> evaluateRulesByCategory(WebEngageConstant.RuleCategory category) {
        // Null, not an empty list, so a caller that iterates the result must check for null first.
        return null;
    }

    @Override
    public List<String> filterRenderingIds(List<String> ids, WebEngageConstant.RuleCategory category) {
        // The given ids are ignored and null comes back in place of a filtered list.
        return null;
    }

    @Override
    public RuleOperator getOperator(String operatorStr) {
        return null;
    }

    @Override
    public NamedFunction getFunction(String funcStr) {
        return null;
    }

    @Override
    public Object evaluateInfixRule(String ruleStr) {
        // Nothing is parsed, so no value is ever produced for a rule string.
        return null;
    }

    @Override
    public Object evaluatePostfixRule(List<String> rule) {
        return null;
    }

    @Override
    public List<String> getEvaluationIds() {
        return null;
    }

    @Override
    public void setCompetingIds(List<String> ids) {
        // No-Op
    }

    @Override
    public void setEvaluationIds(List<String> ids) {
        // No-Op
    }

    @Override
    public void setEventCriteriaMap(Map<String, List<EventCriteria>> map) {
        // No-Op
    }

    @Override
    public List<EventCriteria> getEventCriteriasForEvent(String eventName) {
        return null;
    }

    @Override
    public void setRuleMap(Map<String, Rule> map) {
        // No-Op
    }

    @Override
    public void reset() {
        // No-Op
    }
}
