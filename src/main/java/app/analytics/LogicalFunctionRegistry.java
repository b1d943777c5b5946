/*
 * Evaluates named script operations. With arity 0 it handles AND and OR with short-circuiting,
 * plus NOT. With any other arity, the name must pass context.r, and the value from context.o must
 * be a ReplaceUsersBlock, which is then invoked with the arguments. The constructor registers AND,
 * NOT and OR for every arity except 1.
 */
package app.analytics;

import androidx.fragment.app.g0_2;

import java.util.List;

public final class LogicalFunctionRegistry extends FunctionRegistry {

  public final int arity;

  public LogicalFunctionRegistry(int arity) {
	  this.arity = arity;
	  if (arity!=1) {
		  this.commands.add(Command.AND);
		  this.commands.add(Command.NOT);
		  this.commands.add(Command.OR);
  	}
  }

  @Override
  public final ScriptValue evaluate(String operationName, g0_2 context, List args) {
	  switch (this.arity) {
	  	case 0:{
	  		ScriptValue operandLeft;
            Command operation = Command.ADD;
	  		switch (ScriptUtils.parseCommand(operationName)) {
	  		case AND:
	  			ScriptUtils.requireArgCount("AND", 2, args);
	  			// AND returns the left operand itself when it is falsy, without evaluating the
	  			// right one. For example, AND(false, x) yields false and x is never evaluated;
	  			// otherwise the result is the right operand's value.
	  			operandLeft = context.m((ScriptValue) args.get(0));
	  			if (!operandLeft.asBoolean()) {
	  				return operandLeft;
	  			} else {
	  				return context.m((ScriptValue) args.get(1));
	  			}
	  		case OR:
	  			ScriptUtils.requireArgCount("", 2, args);
	  			operandLeft = context.m((ScriptValue) args.get(0));
	  			// OR mirrors AND: a truthy left operand is returned as is, and only a falsy one
	  			// causes the right operand to be evaluated.
	  			if (operandLeft.asBoolean()) {
	  				return operandLeft;
	  			} else {
	  				return context.m((ScriptValue) args.get(1));
	  			}
	  		case NOT:{
	  			Command operation3 = Command.NOT;
	  			ScriptUtils.requireArgCount("NOT", 1, args);
	  			// NOT checks for exactly one argument and wraps the negated boolean in a new
	  			// DeviceInteractor.
	  			return new DeviceInteractor(!context.m((ScriptValue) args.get(0)).asBoolean());
	  		}
	  		default:{
	  			throwUnsupported(operationName);
	  			throw null;
	  			}
	  		}
	  	}
	  	default:
  		// A null or empty name, or one rejected by context.r, raises IllegalArgumentException
  		// before any lookup.
  		if (operationName == null || operationName.isEmpty() || !context.r(operationName)) {
	  		throw new IllegalArgumentException(String.format("Command not found: %s", operationName));
	  	}
	  	ScriptValue f = context.o(operationName);
	  	if (f instanceof ReplaceUsersBlock) {
	  		return ((ReplaceUsersBlock) f).invoke(context, args);
	  	}
	  	// A name that resolves to something other than a ReplaceUsersBlock is reported as not
	  	// defined.
	  	throw new IllegalArgumentException(String.format("Function %s is not defined", operationName));
	  }
  }
}
