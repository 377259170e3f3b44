/*
 * Conditions for RoleMapper.selectByExample by account id and type, built as fragment-value pairs
 * in a Criteria with an optional order-by clause.
 */
package com.example.adventure.pojo;

import java.util.ArrayList;
import java.util.List;

public class RoleExample {
    protected String orderByClause;

    protected List<Criteria> oredCriteria = new ArrayList<>();

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public List<Criteria> getOredCriteria() {
        return oredCriteria;
    }

    public Criteria createCriteria() {
        Criteria criteria = new Criteria();
        // Only the first Criteria is kept; later calls return detached ones.
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    public static class Criteria {
        protected List<Criterion> criteria = new ArrayList<>();

        public boolean isValid() {
            // Reports false while no condition has been added.
            return criteria.size() > 0;
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }

        protected void addCriterion(String condition, Object value) {
            criteria.add(new Criterion(condition, value));
        }

        public Criteria andUserIdEqualTo(Long value) {
            // One userId column holds both admin and user ids, so pair this with andTypeEqualTo.
            // andUserIdEqualTo(9L).andTypeEqualTo("2") adds ("user_id =", 9), then ("type =",
            // "2").
            addCriterion("user_id =", value);
            return this;
        }

        public Criteria andTypeEqualTo(String value) {
            addCriterion("type =", value);
            return this;
        }
    }

    public static class Criterion {
        private final String condition;

        private final Object value;

        protected Criterion(String condition, Object value) {
            // Both parts are final and set once.
            this.condition = condition;
            this.value = value;
        }

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }
    }
}
