/*
 * Stores an enum-typed entity property for Hibernate as a VARCHAR column that holds the constant's
 * name. Hibernate must call setParameterValues first with the enumClassName parameter; until then
 * enumClass is null. That class is what nullSafeGet uses to turn stored names back into constants
 * and what returnedClass reports. Values are treated as immutable, so the copy, cache and merge
 * hooks all pass the same instance through unchanged.
 */
package com.vu.au.helpers.db;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Objects;
import java.util.Properties;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.ParameterizedType;
import org.hibernate.usertype.UserType;

/**
 * Hibernate type that stores an enum constant as its name. The enum class is named by the
 * parameter {@code enumClassName}.
 */
public class EnumConverter implements UserType, ParameterizedType {

    /**
     * The enum class that this column holds
     */
    @SuppressWarnings("rawtypes")
    private Class<? extends Enum> enumClass;

    @Override
    public void setParameterValues(final Properties parameters) {
        final String enumClassName = parameters.getProperty("enumClassName");
        try {
            // A class that exists but is not an enum fails in asSubclass with ClassCastException,
            // not with the HibernateException below.
            enumClass = Class.forName(enumClassName).asSubclass(Enum.class);
        } catch (ClassNotFoundException e) {
            throw new HibernateException("Enum class not found: " + enumClassName, e);
        }
    }

    @Override
    public int[] sqlTypes() {
        return new int[] { Types.VARCHAR };
    }

    @Override
    public Class<?> returnedClass() {
        return enumClass;
    }

    @Override
    public boolean equals(final Object x, final Object y) {
        return Objects.equals(x, y);
    }

    @Override
    public int hashCode(final Object x) {
        return Objects.hashCode(x);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object nullSafeGet(final ResultSet rs, final String[] names,
            final SharedSessionContractImplementor session, final Object owner) throws SQLException {
        final String name = rs.getString(names[0]);
        // A NULL column gives null. Otherwise the name must match a constant exactly and
        // case-sensitively: "MANUAL" gives WorkTypeEnum.MANUAL, while an unknown or lower-case
        // name makes Enum.valueOf throw IllegalArgumentException.
        return (name == null) ? null : Enum.valueOf(enumClass, name);
    }

    @Override
    public void nullSafeSet(final PreparedStatement st, final Object value, final int index,
            final SharedSessionContractImplementor session) throws SQLException {
        if (value == null) {
            // Null is bound as a typed VARCHAR NULL, matching the single type declared in
            // sqlTypes.
            st.setNull(index, Types.VARCHAR);
        } else {
            // name() is written rather than toString(), so the stored text is exactly what
            // Enum.valueOf accepts on read.
            st.setString(index, ((Enum<?>) value).name());
        }
    }

    @Override
    public Object deepCopy(final Object value) {
        // Enum constants are singletons that cannot change, so returning the same instance is a
        // correct copy for dirty checking; isMutable returning false agrees with this.
        return value;
    }

    @Override
    public boolean isMutable() {
        return false;
    }

    @Override
    public Serializable disassemble(final Object value) {
        // Every enum implements Serializable, so this cast holds for any value of enumClass and
        // for null.
        return (Serializable) value;
    }

    @Override
    public Object assemble(final Serializable cached, final Object owner) {
        return cached;
    }

    @Override
    public Object replace(final Object original, final Object target, final Object owner) {
        // With immutable values, a merge simply takes the incoming constant.
        return original;
    }
}
