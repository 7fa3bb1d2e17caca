package co.norrilin.performance.models.Response

/**
 * Skill suggestions (GET v1/skills/suggestions). No caller reads a member yet.
 */
class SkillSuggestionResponseModel
